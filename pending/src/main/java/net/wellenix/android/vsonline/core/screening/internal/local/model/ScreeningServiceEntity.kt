package net.wellenix.android.vsonline.core.screening.internal.local.model

/**
 * The billing type is stored as its bare id, not as a nested object.
 */
internal data class ScreeningServiceEntity(
    val key: String,
    val name: String,
    val description: String,
    val billingTypeId: Int
)
