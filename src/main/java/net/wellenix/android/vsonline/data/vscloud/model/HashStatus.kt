/*
 * Holds an optional checksum and an expired flag, each defaulting to null when absent.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HashStatus(
    @Json(name = "Checksum") val checksum: Int? = null,
    @Json(name = "Expired") val expired: Boolean? = null
)
