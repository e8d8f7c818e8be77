/*
 * Request pairing a card id with optional agreement text and a signature Uri, serialized under
 * keys Agreement and SignatureBase64.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.attachment

import android.net.Uri
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.messages.base.MediaRequest
import net.wellenix.android.vsonline.data.vscloud.util.NullableString
import net.wellenix.android.vsonline.data.vscloud.util.UriString

@JsonClass(generateAdapter = true)
class SyncAgreementRequest(cardId: Long) : MediaRequest(cardId) {

  @NullableString
  @Json(name = "Agreement")
  var agreement: String? = null

  @UriString
  @Json(name = "SignatureBase64")
  var signatureBase64: Uri? = null

  /**
   * The primary constructor runs first, and then both fields are set.
   */
  constructor(cardId: Long, agreement: String?, signature: Uri?) : this(cardId) {
    this.agreement = agreement
    this.signatureBase64 = signature
  }
}
