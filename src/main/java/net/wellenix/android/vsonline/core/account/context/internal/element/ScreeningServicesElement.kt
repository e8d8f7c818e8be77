/*
 * Account-context element, stored under its companion Key, that also acts as a
 * ScreeningServicesStore by forwarding the subscription flow, the sync call and the verification
 * call to a single store obtained from the API. The store is created on first use, so building the
 * element does not call the API.
 */
package net.wellenix.android.vsonline.core.account.context.internal.element

import kotlinx.coroutines.flow.Flow
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.account.context.AccountContextElement
import net.wellenix.android.vsonline.core.screening.ScreeningServicesApi
import net.wellenix.android.vsonline.core.screening.ScreeningServicesStore
import net.wellenix.android.vsonline.core.screening.model.ScreeningReportEntity
import net.wellenix.android.vsonline.core.screening.model.ScreeningRequest
import net.wellenix.android.vsonline.core.screening.model.ScreeningServiceSubscriptionEntity

class ScreeningServicesElement(
    servicesApi: ScreeningServicesApi
) : AccountContextElement, ScreeningServicesStore {
    override val key: AccountContextElement.Key<*> = Key
    /**
     * Because of lazy, servicesApi.store() runs at most once per element, on the first access from
     * any of the three forwarding members below, and all of them then share that store.
     */
    private val screeningServicesStore by lazy { servicesApi.store() }
    override val screeningServicesSubscriptions: Flow<Result<Collection<ScreeningServiceSubscriptionEntity>, ScreeningServicesStore.Issue>>
        get() = screeningServicesStore.screeningServicesSubscriptions

    override suspend fun syncScreeningServiceSubscriptions(token: String) =
        screeningServicesStore.syncScreeningServiceSubscriptions(token)

    override suspend fun verifyPersonWithScreeningServices(
        token: String, request: ScreeningRequest
    ): Result<out Collection<ScreeningReportEntity>, ScreeningServicesStore.Issue> =
        screeningServicesStore.verifyPersonWithScreeningServices(token, request)

    companion object Key : AccountContextElement.Key<ScreeningServicesElement>
}
