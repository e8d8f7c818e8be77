package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.messages.base.BaseResponse
import net.wellenix.android.vsonline.data.vscloud.model.HashStatus

/**
 * ```
 *  Class representing the server response data received by the application with
 *  the hash status of alerts, tags, group records and zip codes
 * ```
 */
@JsonClass(generateAdapter = true)
class CheckHashesResponse(
    @Json(name = "Alerts") val alerts: HashStatus? = null,
    @Json(name = "Tags") val tags: HashStatus? = null,
    @Json(name = "GroupRecords") val groupRecords: HashStatus? = null,
    @Json(name = "GoldenPostalCodes") val zipCodes: HashStatus? = null,
) : BaseResponse()
