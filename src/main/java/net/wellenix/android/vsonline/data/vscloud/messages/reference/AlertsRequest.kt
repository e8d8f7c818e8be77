/*
 * Request body for a paged alerts query that adds PageNumber and PageLength to the properties
 * inherited from DeviceRequest; Moshi generates its adapter.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import net.wellenix.android.vsonline.data.vscloud.messages.base.DeviceRequest

@JsonClass(generateAdapter = true)
class AlertsRequest(
    @Json(name = "PageNumber") val pageNumber: Int,
    @Json(name = "PageLength") val pageLength: Int
) : DeviceRequest()
