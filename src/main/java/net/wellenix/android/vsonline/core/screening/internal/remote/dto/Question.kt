/*
 * Holds one question as read from JSON: its text, a numeric type code and its answers, all
 * nullable and defaulting to null.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Question(
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "questionType")
    val questionType: Int? = null,
    @Json(name = "answers")
    val answers: Collection<Answer>? = null
)
