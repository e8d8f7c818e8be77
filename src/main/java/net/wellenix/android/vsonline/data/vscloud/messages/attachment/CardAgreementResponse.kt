/*
 * Response to a card agreement request: the MediaResponse fields plus agreement and
 * signatureBase64 strings, both null until the JSON supplies them.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.attachment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import net.wellenix.android.vsonline.data.vscloud.messages.base.MediaResponse
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

@JsonClass(generateAdapter = true)
class CardAgreementResponse : MediaResponse() {

    @Json(name = "Agreement")
    @NullableString
    var agreement: String? = null

    @Json(name = "SignatureBase64")
    @NullableString
    var signatureBase64: String? = null
}
