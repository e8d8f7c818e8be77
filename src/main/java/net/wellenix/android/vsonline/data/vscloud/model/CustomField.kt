/*
 * Models one custom field entry as a JSON object with keys FieldId, OptionId and Value, where only
 * OptionId may be null.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import net.wellenix.android.vsonline.data.vscloud.util.NullableString

@JsonClass(generateAdapter = true)
data class CustomField(
    @Json(name = "FieldId") val fieldId: Int,
    @Json(name = "OptionId") val optionId: Int?,
    @Json(name = "Value") @NullableString val value: String
)
