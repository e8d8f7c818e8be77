/*
 * Exposes subscription lists as a flow and accepts screening report requests by service ids.
 */
package net.wellenix.android.vsonline.screening.service.subscription

import kotlinx.coroutines.flow.Flow
import net.wellenix.android.vsonline.screening.model.SubscriptionModel

interface SubscriptionsViewModelDelegate {
    fun screeningReportsRequested(serviceIds: Collection<String>)

    val subscriptions: Flow<List<SubscriptionModel>>
}
