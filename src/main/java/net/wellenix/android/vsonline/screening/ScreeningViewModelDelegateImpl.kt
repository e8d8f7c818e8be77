/*
 * Exposes a screening screen's subscription list and its navigation destination as flows shared in
 * the injected coroutine context. Subscriptions come from the account-scoped screening store, run
 * on Dispatchers.Default, and are conflated, deduplicated and replayed to late collectors. The
 * destination flow starts with a value resolved from user settings and the first subscriptions
 * result. After that it follows destinations pushed by the two navigation calls.
 */
package net.wellenix.android.vsonline.screening

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.core.account.context.accountScope
import net.wellenix.android.vsonline.core.account.context.screeningServices
import net.wellenix.android.vsonline.core.account.context.userSettingsStorage
import net.wellenix.android.vsonline.core.screening.ScreeningServicesStore
import net.wellenix.android.vsonline.core.screening.model.ScreeningServiceSubscriptionEntity
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.presentation.platform.DestinationController
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe

@ViewScope
class ScreeningViewModelDelegateImpl @Inject constructor(
    override val coroutineContext: CoroutineContext
) : ScreeningViewModelDelegate,
    CoroutineScope {

    /**
     * Shared lazily with a replay of one, so the upstream starts with the first collector and
     * keeps running in this scope. New collectors get the latest result, and conflate skips
     * intermediate results when collectors are slow.
     */
    override val subscriptions: Flow<Result<Collection<ScreeningServiceSubscriptionEntity>, ScreeningServicesStore.Issue>> by lazyUnsafe {
        flow {
            accountScope {
                // Each value of the account-scoped store flow is re-emitted into the outer flow
                // until that flow completes.
                screeningServices { store -> store.screeningServicesSubscriptions }
            }
                .onEach { emit(it) }
                .collect()
        }
            .flowOn(Dispatchers.Default)
            .conflate()
            .distinctUntilChanged()
            .shareIn(this, SharingStarted.Lazily, 1)
    }

    override val destination: Flow<DestinationController<in ScreeningViewDestination>> by lazyUnsafe {
        // The resolved initial destination is emitted before any pushed one. The last pushed
        // destination is then replayed after it.
        sharedDestination
            .onStart { emit(resolveInitialDestination()) }
            .distinctUntilChanged()
            .shareIn(this, SharingStarted.Lazily, 1)
    }

    private val sharedDestination by lazyUnsafe {
        // A replay of one with DROP_OLDEST keeps only the latest destination, so tryEmit in the
        // navigation calls never fails or suspends.
        MutableSharedFlow<DestinationController<in ScreeningViewDestination>>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }

    override fun screeningReportsRequested(
        services: Collection<String>
    ) {
        sharedDestination.tryEmit(reportsViewDestination(services))
    }

    override fun navigateBackward() {
        sharedDestination.tryEmit(servicesViewDestination)
    }

    // With auto screening enabled and subscriptions loaded, start on the reports of the available services.
    private suspend fun resolveInitialDestination(): DestinationController<in ScreeningViewDestination> {
        val isAutoScreeningEnabled = accountScope {
            userSettingsStorage { storage -> storage.getSettings().isAutoScreeningEnabled }
        }

        // Waits for the first subscriptions result and starts the shared upstream if nothing
        // collects it yet.
        val subscriptionsInitialResult = subscriptions.first()

        // Example: auto screening is on and the result is Success with "a" available and "b"
        // unavailable, which opens reports for ["a"]. A non-Success result or the setting being
        // off falls back to the services view.
        return if (subscriptionsInitialResult is Success && isAutoScreeningEnabled) {
            val availableServices = subscriptionsInitialResult.value
                .mapNotNull { subscription -> subscription.id.takeIf { subscription.isAvailable } }

            reportsViewDestination(services = availableServices)
        } else {
            servicesViewDestination
        }
    }

    private companion object {

        /**
         * A single instance, so repeated navigateBackward calls are dropped by
         * distinctUntilChanged.
         */
        private val servicesViewDestination: DestinationController<in ScreeningViewDestination> =
            DestinationController { it.servicesView() }

        private fun reportsViewDestination(
            services: Collection<String>
        ): DestinationController<in ScreeningViewDestination> =
            DestinationController { it.reportsView(services) }
    }
}
