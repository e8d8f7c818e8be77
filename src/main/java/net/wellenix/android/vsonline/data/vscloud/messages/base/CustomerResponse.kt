/*
 * Base for customer replies, adding the customer name and an optional location list.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.base

import com.squareup.moshi.Json
import net.wellenix.android.vsonline.data.vscloud.model.DeviceLocation
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

abstract class CustomerResponse : BaseResponse() {

    /**
     * Kotlin name differs from the JSON key CustomerName; lateinit, so reading it before parsing
     * throws.
     */
    @Json(name = "CustomerName")
    @NullableString
    lateinit var organization: String

    @Json(name = "Locations")
    var locations: List<DeviceLocation>? = null
}
