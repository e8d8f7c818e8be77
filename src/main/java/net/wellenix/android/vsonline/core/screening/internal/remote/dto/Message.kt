/*
 * Holds an optional code and message text, read from the JSON keys code and message; both default
 * to null.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Message(
        @Json(name = "code") val code: String? = null,
        @Json(name = "message") val payload: String? = null
)
