/*
 * Pairs a subscription with its selected flag for binding one list row.
 */
package net.wellenix.android.vsonline.screening.service.subscription

import net.wellenix.android.vsonline.screening.model.SubscriptionModel

data class SelectableSubscriptionModel(
    val subscription: SubscriptionModel,
    val isSelected: Boolean
)
