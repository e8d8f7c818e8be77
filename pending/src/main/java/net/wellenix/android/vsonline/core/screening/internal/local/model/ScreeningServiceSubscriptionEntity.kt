package net.wellenix.android.vsonline.core.screening.internal.local.model

/**
 * Refers to its service by key only, not an embedded service object.
 */
internal data class ScreeningServiceSubscriptionEntity(
    val serviceKey: String,
    val isAvailable: Boolean,
    val requestQuantity: Int,
    val requestUsed: Int,
    val status: String
)
