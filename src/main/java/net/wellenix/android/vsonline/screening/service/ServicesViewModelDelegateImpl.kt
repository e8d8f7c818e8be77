/*
 * Turns the delegate's stream of subscription load results into three streams for the view: which
 * destination to show, the load issue, and an ordered list of subscription models. Each stream is
 * built on first access from viewModelDelegate.subscriptions and shared in this class's own
 * coroutine scope, replaying the latest value to later collectors.
 */
package net.wellenix.android.vsonline.screening.service

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.core.screening.ScreeningServicesStore
import net.wellenix.android.vsonline.core.screening.model.ScreeningServiceSubscriptionEntity
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.presentation.platform.DestinationController
import net.wellenix.android.vsonline.presentation.platform.issueViewDestination
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.screening.ScreeningViewModelDelegate
import net.wellenix.android.vsonline.screening.model.SubscriptionModel

@ViewScope
internal class ServicesViewModelDelegateImpl @Inject constructor(
    override val coroutineContext: CoroutineContext,
    private val viewModelDelegate: ScreeningViewModelDelegate
) : ServicesViewModelDelegate, CoroutineScope {

    override fun screeningReportsRequested(serviceIds: Collection<String>) {
        viewModelDelegate.screeningReportsRequested(serviceIds)
    }

    /**
     * Every result maps to a destination, so this stream emits on both success and failure. Lazily
     * starts collecting upstream at the first collector and then keeps running for the life of
     * this scope.
     */
    override val destination: Flow<DestinationController<in ServicesViewDestination>> by lazyUnsafe {
        viewModelDelegate.subscriptions
            .map { result -> resolveDestination(result) }
            .shareIn(this, SharingStarted.Lazily, 1)
    }

    /**
     * Only Error results pass this filter, so the stream stays silent until a load fails.
     */
    override val issue: Flow<ScreeningServicesStore.Issue> by lazyUnsafe {
        viewModelDelegate.subscriptions
            .filterIsInstance<Error<ScreeningServicesStore.Issue>>()
            .map { it.error }
            .shareIn(this, SharingStarted.Lazily, 1)
    }

    /**
     * Only Success results pass, so a failed load leaves the last emitted list in place. Models
     * are sorted ascending by service id priority, for example priorities 3, 1 become 1, 3. Ties
     * keep their load order because sortedBy is stable.
     */
    override val subscriptions: Flow<List<SubscriptionModel>> by lazyUnsafe {
        viewModelDelegate.subscriptions
            .filterIsInstance<Success<Collection<ScreeningServiceSubscriptionEntity>>>()
            .map { it.value.map { subscription -> SubscriptionModel.map(subscription) }.sortedBy { model -> model.service.id.priority } }
            .shareIn(this, SharingStarted.Lazily, 1)
    }

    // A successful load shows the subscriptions, anything else shows the issue view.
    internal fun resolveDestination(
        source: Result<Collection<ScreeningServiceSubscriptionEntity>, ScreeningServicesStore.Issue>
    ): DestinationController<in ServicesViewDestination> =
        when (source) {
            is Success -> subscriptionsViewDestination
            else -> issueViewDestination
        }

    /**
     * Holding the controller here means every successful load yields the same instance.
     */
    private companion object {
        val subscriptionsViewDestination: DestinationController<in ServicesViewDestination> =
            DestinationController(ServicesViewDestination::subscriptionsView)
    }
}
