/*
 * Holds one screening service's blacklist result: service identity, an optional error message and
 * success flag, and a collection of matched profiles. Every field is nullable and defaults to
 * null.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BlacklistReport(
    @Json(name = "serviceId")
    val serviceId: String? = null,
    @Json(name = "serviceName")
    val serviceName: String? = null,
    @Json(name = "serviceDescription")
    val serviceDescription: String? = null,
    @Json(name = "error")
    val error: String? = null,
    @Json(name = "success")
    val success: Boolean? = null,
    @Json(name = "profiles")
    val profiles: Collection<Profile?>? = null
)
