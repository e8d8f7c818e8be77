/*
 * Carries one Card under the JSON key "Card", as a CardRequest whose JSON adapter Moshi provides.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.card

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import net.wellenix.android.vsonline.data.vscloud.messages.base.CardRequest
import net.wellenix.android.vsonline.data.vscloud.model.Card

@JsonClass(generateAdapter = true)
class SyncCardRequest(
        @Json(name = "Card")
        val card: Card
) : CardRequest()
