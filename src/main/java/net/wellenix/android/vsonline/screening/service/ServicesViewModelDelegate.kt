/*
 * Contract the services view model depends on: it combines the issue and subscription delegates
 * and supplies navigation commands. The `in` projection also admits controllers typed for a
 * supertype such as IssueViewDestination.
 */
package net.wellenix.android.vsonline.screening.service

import kotlinx.coroutines.flow.Flow
import net.wellenix.android.vsonline.presentation.platform.DestinationController
import net.wellenix.android.vsonline.screening.issue.IssueViewModelDelegate
import net.wellenix.android.vsonline.screening.service.subscription.SubscriptionsViewModelDelegate

interface ServicesViewModelDelegate : IssueViewModelDelegate, SubscriptionsViewModelDelegate {

    val destination: Flow<DestinationController<in ServicesViewDestination>>
}
