/*
 * Holds one blacklist service entry read from JSON with camelCase keys, adding availability,
 * request quantity, requests used and status to the BlacklistService fields; each property is null
 * when its key is absent.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BlacklistServiceSubscription(
    @Json(name = "id") override val id: String? = null,
    @Json(name = "friendlyName") override val friendlyName: String? = null,
    @Json(name = "description") override val description: String? = null,
    @Json(name = "billingType") override val billingType: Int? = null,
    @Json(name = "isAvailable") val isAvailable: Boolean? = null,
    @Json(name = "requestQuantity") val requestQuantity: Int? = null,
    @Json(name = "requestUsed") val requestUsed: Int? = null,
    @Json(name = "status") val status: String? = null,
) : BlacklistService
