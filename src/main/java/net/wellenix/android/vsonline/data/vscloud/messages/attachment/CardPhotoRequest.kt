/*
 * Request that pairs a card id with a photo Uri sent under PhotoBase64; the UriString qualifier
 * selects the adapter that converts that Uri.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.attachment

import android.net.Uri

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import net.wellenix.android.vsonline.data.vscloud.messages.base.MediaRequest
import net.wellenix.android.vsonline.data.vscloud.util.UriString

@JsonClass(generateAdapter = true)
class CardPhotoRequest(cardId: Long) : MediaRequest(cardId) {

    @Json(name = "PhotoBase64")
    @UriString
    var photoBase64: Uri? = null

    /**
     * A null uri leaves photoBase64 at null.
     */
    constructor(cardId: Long, uri: Uri?) : this(cardId) {
        photoBase64 = uri
    }
}
