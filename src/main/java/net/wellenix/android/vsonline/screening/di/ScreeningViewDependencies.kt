/*
 * Inputs a host must supply to create ScreeningViewComponent or ReportsViewComponent: the account
 * context provider, a repository provider for account settings storage, and the two screening use
 * cases.
 */
package net.wellenix.android.vsonline.screening.di

import net.wellenix.android.vsonline.core.account.context.AccountContext
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage
import net.wellenix.android.vsonline.screening.usecase.GetScreeningRequestPayloadUseCase
import net.wellenix.android.vsonline.screening.usecase.SyncScreeningSubscriptionsUseCase

interface ScreeningViewDependencies : ApiDependencies {
    /**
     * The view modules add this provider to their coroutine context with +, so it must itself be a
     * CoroutineContext element.
     */
    fun contextProvider(): AccountContext.Provider
    fun settingsStorage(): RepositoryProvider<AccountSettingsStorage>
    fun syncScreeningSubscriptions(): SyncScreeningSubscriptionsUseCase
    fun getScreeningRequestPayload(): GetScreeningRequestPayloadUseCase
}
