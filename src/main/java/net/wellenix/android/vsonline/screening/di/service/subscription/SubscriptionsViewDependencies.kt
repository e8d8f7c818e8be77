/*
 * Lists what the subscriptions view graph needs from its parent: the API dependencies, an account
 * context provider, and the delegate that the view model reads from.
 */
package net.wellenix.android.vsonline.screening.di.service.subscription

import net.wellenix.android.vsonline.core.account.context.AccountContext
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.screening.service.subscription.SubscriptionsViewModelDelegate

interface SubscriptionsViewDependencies : ApiDependencies {
    fun provider(): AccountContext.Provider
    fun delegate(): SubscriptionsViewModelDelegate
}
