/*
 * Combines a remote gateway with local storage for screening services. Subscriptions are read from
 * storage as a flow. Syncing fetches subscriptions from the gateway and overwrites storage with
 * them, or empties storage when the fetch fails. Person verification goes straight to the gateway
 * and is not stored.
 */
package net.wellenix.android.vsonline.core.screening.internal

import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.core.screening.ScreeningServicesStore
import net.wellenix.android.vsonline.core.screening.internal.local.ScreeningServicesStorage
import net.wellenix.android.vsonline.core.screening.internal.remote.ScreeningServicesGateway
import net.wellenix.android.vsonline.core.screening.model.ScreeningReportEntity
import net.wellenix.android.vsonline.core.screening.model.ScreeningRequest
import net.wellenix.android.vsonline.core.screening.model.ScreeningServiceSubscriptionEntity

internal class ScreeningServicesStoreImpl @Inject constructor(
    private val servicesGateway: ScreeningServicesGateway,
    private val servicesStorage: ScreeningServicesStorage,
) : ScreeningServicesStore {

    override val screeningServicesSubscriptions: Flow<Result<Collection<ScreeningServiceSubscriptionEntity>, ScreeningServicesStore.Issue>>
        get() = servicesStorage.screeningServicesSubscriptions.map {
            // An empty stored collection becomes Error(NothingFound) rather than an empty Success,
            // so after a failed sync this reports NothingFound.
            if (it.isNotEmpty()) Success(it) else Error(ScreeningServicesStore.Issue.NothingFound)
        }

    override suspend fun syncScreeningServiceSubscriptions(token: String): Result<Unit, ScreeningServicesStore.Issue> {
        return coroutineScope {
            val result = servicesGateway.getScreeningServicesSubscriptions(token)

            when (result) {
                is Success -> {
                    // The fetched list replaces every stored subscription, so entries missing
                    // remotely are dropped locally.
                    replaceScreeningServicesSubscriptions(result.value)
                    Success(Unit)
                }
                is Error -> {
                    // On failure the stored subscriptions are cleared
                    replaceScreeningServicesSubscriptions()
                    // The gateway's Error is passed back unchanged, while storage now holds no
                    // subscriptions.
                    result
                }
            }
        }
    }

    override suspend fun verifyPersonWithScreeningServices(
        token: String,
        request: ScreeningRequest,
    ): Result<Collection<ScreeningReportEntity>, ScreeningServicesStore.Issue> {
        // For example, Success(emptyList()) becomes Error(NothingFound), while a Success with
        // reports or any gateway Error is returned as is.
        val result = servicesGateway.verifyPersonWithScreeningServices(token, request);

        // A successful but empty report list counts as nothing found
        return result.takeIf { (it as? Success)?.value?.isEmpty() != true }
            ?: Error(ScreeningServicesStore.Issue.NothingFound)
    }

    /**
     * The empty default lets a call with no arguments clear storage, as the sync's error branch
     * does.
     */
    private suspend fun replaceScreeningServicesSubscriptions(subscriptions: Collection<ScreeningServiceSubscriptionEntity> = emptyList()) {

        servicesStorage.replaceScreeningServicesSubscriptions(subscriptions)
    }

}
