package net.wellenix.android.vsonline.core.screening.internal.local.model

/**
 * Stored form of a billing type, which keeps only its integer id.
 */
internal data class BillingTypeEntity(
    val id: Int
)
