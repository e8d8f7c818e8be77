/*
 * A data class for one country as read from JSON; every property is nullable and defaults to null,
 * so an empty object yields all nulls.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Country(
    @Json(name = "AdministrativeDivisionDisplayName") val administrativeDivisionDisplayName: String? = null,
    @Json(name = "AdministrativeDivisions") val administrativeDivisions: List<AdministrativeDivision>? = null,
    @Json(name = "Name") val name: String? = null,
    @Json(name = "Value") val value: String? = null
)
