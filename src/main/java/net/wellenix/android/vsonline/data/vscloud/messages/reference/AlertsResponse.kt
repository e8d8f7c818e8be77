/*
 * Response to a paged alerts query: an optional list of alerts plus paging counts. Every property
 * defaults to null, so any of the five keys may be absent. The four counts carry the
 * NullableInteger qualifier for their generated adapter.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import net.wellenix.android.vsonline.data.vscloud.messages.base.BaseResponse
import net.wellenix.android.vsonline.data.vscloud.model.Alert
import net.wellenix.android.vsonline.data.vscloud.util.NullableInteger

@JsonClass(generateAdapter = true)
class AlertsResponse(
    @Json(name = "Alerts") val alerts: List<Alert>? = null,
    @Json(name = "PageLength") @NullableInteger val pageLength: Int? = null,
    @Json(name = "PageNumber") @NullableInteger val pageNumber: Int? = null,
    @Json(name = "Total") @NullableInteger val total: Int? = null,
    @Json(name = "TotalPages") @NullableInteger val totalPages: Int? = null
) : BaseResponse()
