/*
 * Pairs an optional field name with an optional list of error messages.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationResult(
    @Json(name = "Errors") val errors: List<String>?,
    @Json(name = "Field") val field: String?
)
