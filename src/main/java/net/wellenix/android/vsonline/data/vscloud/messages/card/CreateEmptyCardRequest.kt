/*
 * Declares the JSON body for creating an empty card: a license number and a jurisdiction code
 * written under capitalised keys, with a Moshi-generated adapter.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.card

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.messages.base.CardRequest
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

@JsonClass(generateAdapter = true)
class CreateEmptyCardRequest(
    @Json(name = "LicenseNumber")
    val licenseNumber: String,
    @Json(name = "JurisdictionCode")
    @NullableString
    val jurisdictionCode: String
) : CardRequest()
