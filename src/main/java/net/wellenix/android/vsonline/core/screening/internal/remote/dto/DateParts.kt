/*
 * Holds day, month and year as nullable strings, each null when its JSON key is absent.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DateParts(
  @Json(name = "day") val day: String? = null,
  @Json(name = "month") val month: String? = null,
  @Json(name = "year") val year: String? = null,
)
