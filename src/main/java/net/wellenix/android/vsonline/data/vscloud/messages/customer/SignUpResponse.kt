/*
 * Carries the device and user credentials from a sign-up reply, on top of the CustomerResponse
 * fields; Moshi maps each property to its capitalized JSON key.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.customer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.messages.base.CustomerResponse
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

@JsonClass(generateAdapter = true)
class SignUpResponse : CustomerResponse() {
    /**
     * Reading any of these lateinit properties before the adapter assigns it throws
     * UninitializedPropertyAccessException.
     */
    @NullableString
    @Json(name = "DeviceLogin")
    lateinit var deviceLogin: String

    /**
     * Device password
     */
    @NullableString
    @Json(name = "DevicePassword")
    lateinit var devicePassword: String

    @NullableString
    @Json(name = "UserLogin")
    lateinit var userLogin: String

    @NullableString
    @Json(name = "UserPassword")
    lateinit var userPassword: String
}
