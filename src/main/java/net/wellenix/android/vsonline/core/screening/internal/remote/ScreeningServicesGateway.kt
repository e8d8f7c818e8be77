/*
 * Declares the suspending contract for fetching a token holder's screening service subscriptions
 * and for submitting a person to screening. Each call returns either a collection of entities or a
 * ScreeningServicesStore.Issue.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.screening.ScreeningServicesStore
import net.wellenix.android.vsonline.core.screening.model.ScreeningReportEntity
import net.wellenix.android.vsonline.core.screening.model.ScreeningRequest
import net.wellenix.android.vsonline.core.screening.model.ScreeningServiceSubscriptionEntity

internal interface ScreeningServicesGateway {
    suspend fun getScreeningServicesSubscriptions(token: String): Result<Collection<ScreeningServiceSubscriptionEntity>, ScreeningServicesStore.Issue>
    suspend fun verifyPersonWithScreeningServices(token: String, request: ScreeningRequest): Result<Collection<ScreeningReportEntity>, ScreeningServicesStore.Issue>
}
