/*
 * Contract for screening-service data: a flow of subscriptions, a token-based sync of those
 * subscriptions, and a verification call that returns reports for a request. Every outcome is a
 * Result whose failure side is one of the four Issue objects.
 */
package net.wellenix.android.vsonline.core.screening

import kotlinx.coroutines.flow.Flow

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.screening.model.ScreeningReportEntity
import net.wellenix.android.vsonline.core.screening.model.ScreeningRequest
import net.wellenix.android.vsonline.core.screening.model.ScreeningServiceSubscriptionEntity

interface ScreeningServicesStore {

    val screeningServicesSubscriptions: Flow<Result<Collection<ScreeningServiceSubscriptionEntity>, Issue>>

    suspend fun syncScreeningServiceSubscriptions(token: String): Result<Unit, Issue>

    suspend fun verifyPersonWithScreeningServices(
        token: String,
        request: ScreeningRequest
    ): Result<Collection<ScreeningReportEntity>, Issue>

    /**
     * Sealed, so an exhaustive when over Issue must name every case, and adding a case makes the
     * compiler flag each such when until it handles the new one.
     */
    sealed class Issue {
        object NetworkIssue : Issue()
        object ServiceUnavailable : Issue()
        object NothingFound : Issue()
        object UnknownIssue : Issue()
    }
}
