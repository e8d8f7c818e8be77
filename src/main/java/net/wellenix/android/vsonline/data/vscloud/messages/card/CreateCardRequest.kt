package net.wellenix.android.vsonline.data.vscloud.messages.card

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import net.wellenix.android.vsonline.data.vscloud.messages.base.CardRequest
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

/**
 * Parameters of request for create card object
 *
 * @property licenseText License text of the card.
 */
@JsonClass(generateAdapter = true)
class CreateCardRequest(@Json(name = "LicenseText") val licenseText: String) : CardRequest() {

    /**
     * Tags to mark item in system.
     */
    @Json(name = "Tags")
    @NullableString
    var tags: String? = null
}
