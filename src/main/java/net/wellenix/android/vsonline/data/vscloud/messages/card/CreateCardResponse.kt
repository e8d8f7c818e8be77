package net.wellenix.android.vsonline.data.vscloud.messages.card

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import net.wellenix.android.vsonline.data.vscloud.messages.base.CardResponse

/**
 * Response from the server to the request for create card object
 *
 * @property alertsSended Flag indicating whether alerts were sent.
 */
@JsonClass(generateAdapter = true)
class CreateCardResponse : CardResponse() {
    /**
     * Stays false when the server omits AlertsSended.
     */
    @Json(name = "AlertsSended")
    var alertsSended: Boolean = false
}
