/*
 * Holds the server's reply to a card sync. It is read from JSON through Moshi using the
 * capitalised names in @Json, and it extends BaseResponse.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.card

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

import net.wellenix.android.vsonline.data.vscloud.messages.base.BaseResponse
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUTC
import net.wellenix.android.vsonline.data.vscloud.util.NullableInteger
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

/**
 * Amount, CardId and ResultMessage have no defaults, so they must be present. LastVisit,
 * TotalVisits and idVisitor fall back to null, 0 and 0 when absent.
 */
@JsonClass(generateAdapter = true)
class SyncCardResponse(
        @Json(name = "Amount")
        val amount: Int,

        @Json(name = "CardId")
        val cardId: Int,

        @DateTimeUTC
        @Json(name = "LastVisit")
        var lastVisit: Date? = null,

        @NullableString
        @Json(name = "ResultMessage")
        val resultMessage: String,

        @Json(name = "TotalVisits")
        var totalVisits: Long = 0,

        @NullableInteger
        @Json(name = "idVisitor")
        var idVisitor: Int = 0
): BaseResponse()
