/*
 * Response holding a page of history cards and the total page count, either of which may be
 * absent; it extends BaseResponse.
 */
package net.wellenix.android.vsonline.data.vscloud.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import net.wellenix.android.vsonline.data.vscloud.messages.base.BaseResponse
import net.wellenix.android.vsonline.data.vscloud.model.Card

@JsonClass(generateAdapter = true)
class HistoryResponse(
        @Json(name = "Cards") val cards: List<Card>?,
        @Json(name = "TotalPages") val totalPages: Int?
) : BaseResponse()
