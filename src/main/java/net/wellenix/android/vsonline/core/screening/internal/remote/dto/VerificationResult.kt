/*
 * Holds the top-level verification response: a nullable verified flag and the payload read from
 * the JSON key data.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VerificationResult(

    @Json(name = "verified")
    val verified: Boolean? = null,

    @Json(name = "data")
    val payload: VerificationResultPayload? = null

)
