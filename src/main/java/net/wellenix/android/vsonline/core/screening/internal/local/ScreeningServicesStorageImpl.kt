/*
 * Adapts the Room screening-services database to the storage interface, delegating DAO calls and
 * mapping between local DTOs and domain entities. Reads map each emitted list of local rows to
 * entities; writes replace billing types, services and subscriptions inside one transaction.
 */
package net.wellenix.android.vsonline.core.screening.internal.local

import androidx.room.withTransaction
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.wellenix.android.vsonline.core.screening.internal.local.dto.ScreeningServiceSubscription
import net.wellenix.android.vsonline.core.screening.model.ScreeningServiceSubscriptionEntity

/**
 * Every DAO member not overridden here is forwarded to the DAO obtained once at construction.
 */
internal class ScreeningServicesStorageImpl @Inject constructor(
    private val database: ScreeningServicesDatabase
) : ScreeningServicesStorage,
    ScreeningServicesDao by database.screeningServicesDao() {

    /**
     * Each access to this getter builds a new mapped flow.
     */
    override val screeningServicesSubscriptions: Flow<Collection<ScreeningServiceSubscriptionEntity>>
        get() = screeningServicesSubscriptionsFlow().map { services ->
            services.map(ScreeningServiceSubscription::map)
        }

    override suspend fun replaceScreeningServicesSubscriptions(subscriptions: Collection<ScreeningServiceSubscriptionEntity>) =
        coroutineScope {
            // Billing types and services are written before the subscriptions that refer to them.
            return@coroutineScope database.withTransaction {
                val localSubscriptions = subscriptions.map(ScreeningServiceSubscription::map)

                // Collecting into a hash set drops duplicates by equality before the write.
                replaceBillingTypesSync(localSubscriptions.toHashSet { it.service.billingType })

                replaceScreeningServicesSync(localSubscriptions.toHashSet { it.service })

                replaceScreeningServiceSubscriptionsSync(localSubscriptions)
            }
        }

    /**
     * Maps into a HashSet, so the result's size can be smaller than the input's.
     */
    private fun <T, D> Collection<T>.toHashSet(mapper: (T) -> D): Set<D> =
        mapTo(HashSet(), mapper)
}
