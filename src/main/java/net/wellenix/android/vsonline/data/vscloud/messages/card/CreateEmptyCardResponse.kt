/*
 * Holds the card id and result message that Moshi's generated adapter reads from the CardId and
 * ResultMessage keys, on top of the CardResponse base.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.card

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import net.wellenix.android.vsonline.data.vscloud.messages.base.CardResponse
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

@JsonClass(generateAdapter = true)
class CreateEmptyCardResponse(
    @Json(name = "CardId")
    val cardId: Long,

    @NullableString
    @Json(name = "ResultMessage")
    val resultMessage: String

) : CardResponse()
