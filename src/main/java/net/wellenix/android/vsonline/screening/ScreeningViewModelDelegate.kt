/*
 * Contract between the screening view model and its logic. It supplies a stream of navigation
 * commands and a stream of subscription results, and it receives user requests that may lead to
 * new commands.
 */
package net.wellenix.android.vsonline.screening

import kotlinx.coroutines.flow.Flow

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.screening.ScreeningServicesStore
import net.wellenix.android.vsonline.core.screening.model.ScreeningServiceSubscriptionEntity
import net.wellenix.android.vsonline.presentation.platform.DestinationController

public interface ScreeningViewModelDelegate {
    public val destination: Flow<DestinationController<in ScreeningViewDestination>>
    public val subscriptions: Flow<
            Result<
                    Collection<ScreeningServiceSubscriptionEntity>,
                    ScreeningServicesStore.Issue
                    >
            >

    /**
     * Takes the same kind of service collection that ScreeningViewDestination.reportsView
     * receives.
     */
    public fun screeningReportsRequested(services: Collection<String>)
    public fun navigateBackward()
}
