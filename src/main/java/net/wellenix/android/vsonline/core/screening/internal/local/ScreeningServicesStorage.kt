/*
 * Defines the storage contract for subscriptions: a stream of the current collection and a suspend
 * call that takes a replacement collection.
 */
package net.wellenix.android.vsonline.core.screening.internal.local

import kotlinx.coroutines.flow.Flow
import net.wellenix.android.vsonline.core.screening.model.ScreeningServiceSubscriptionEntity

internal interface ScreeningServicesStorage {

    val screeningServicesSubscriptions: Flow<Collection<ScreeningServiceSubscriptionEntity>>

    suspend fun replaceScreeningServicesSubscriptions(subscriptions: Collection<ScreeningServiceSubscriptionEntity>)
}
