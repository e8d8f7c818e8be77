/*
 * Flags telling the view holder which parts of a row to rewrite. All default to true, so a default
 * instance rewrites every guarded part.
 */
package net.wellenix.android.vsonline.screening.service.subscription

data class SubscriptionModelChanges(
    val isAvailable: Boolean = true,
    val priority: Boolean = true,
    val name: Boolean = true,
    val status: Boolean = true,
    val isSelected: Boolean = true
)
