/*
 * Holds one alias name with four optional parts, all defaulting to null, serialized under the same
 * JSON keys as the property names.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Alias(
    @Json(name = "fullName")
    val fullName: String? = null,
    @Json(name = "firstName")
    val firstName: String? = null,
    @Json(name = "middleName")
    val middleName: String? = null,
    @Json(name = "lastName")
    val lastName: String? = null
)
