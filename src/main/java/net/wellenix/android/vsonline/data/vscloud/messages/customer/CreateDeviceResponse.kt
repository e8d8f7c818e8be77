/*
 * Response body holding DeviceLogin and DevicePassword strings on top of BaseResponse; both are
 * lateinit and are assigned by the adapter only when their keys are present.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.customer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import net.wellenix.android.vsonline.data.vscloud.messages.base.BaseResponse
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

@JsonClass(generateAdapter = true)
class CreateDeviceResponse : BaseResponse() {
    @Json(name = "DeviceLogin")
    @NullableString
    lateinit var login: String

    @Json(name = "DevicePassword")
    @NullableString
    lateinit var password: String
}
