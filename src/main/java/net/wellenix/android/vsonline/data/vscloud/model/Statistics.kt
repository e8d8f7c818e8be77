/*
 * Holds two optional counts from the JSON keys "Total" and "TotalLevel"; absent or null values
 * stay null.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Statistics(
    @Json(name = "Total") val total: Int? = null,
    @Json(name = "TotalLevel") val totalLevel: Int? = null
)
