/*
 * Holds one answer option: optional text and an optional correctness flag, both defaulting to
 * null.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Answer(
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "isCorrect")
    val isCorrect: Boolean? = null
)
