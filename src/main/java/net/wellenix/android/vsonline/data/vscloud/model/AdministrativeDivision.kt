/*
 * Holds an optional name and value pair, read from the JSON keys Name and Value.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AdministrativeDivision(
        @Json(name = "Name")
        val name: String? = null,
        @Json(name = "Value")
        val value: String? = null
)
