package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.messages.base.DeviceRequest
import net.wellenix.android.vsonline.data.vscloud.util.NullableInteger

/**
 * ```
 *  Class representing the server request data sent by the application for
 *  checking the hashes of alerts, tags, group records and zip codes
 * ```
 */
@JsonClass(generateAdapter = true)
class CheckHashesRequest(
    @Json(name = "AlertList") @NullableInteger val alerts: Int?,
    @Json(name = "Tags") @NullableInteger val tags: Int?,
    @Json(name = "GroupRecords") @NullableInteger val groupRecords: Int?,
    @Json(name = "GoldenPostalCodes") @NullableInteger val zipCodes: Int?,
) : DeviceRequest()
