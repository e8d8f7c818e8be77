/*
 * Holds the server's reply to a card upload: the card id as a Long and a result message, both
 * required by the constructor.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.card

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.messages.base.CardResponse
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

@JsonClass(generateAdapter = true)
class UploadCardResponse(
        @Json(name = "CardId") val cardId: Long,
        @NullableString @Json(name = "ResultMessage") val resultMessage: String
) : CardResponse()
