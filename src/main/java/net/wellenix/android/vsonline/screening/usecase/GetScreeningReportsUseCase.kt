/*
 * Runs a person-verification request against the screening services store and reports the outcome
 * as a flow. The owner's stored screening token and the injected service names gate the call. A
 * payload from GetScreeningRequestPayloadUseCase is wrapped with those names into a
 * ScreeningRequest.
 */
package net.wellenix.android.vsonline.screening.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.account.context.accountScope
import net.wellenix.android.vsonline.core.account.context.owner
import net.wellenix.android.vsonline.core.account.context.screeningServices
import net.wellenix.android.vsonline.core.screening.ScreeningServicesStore
import net.wellenix.android.vsonline.core.screening.model.ScreeningReportEntity
import net.wellenix.android.vsonline.core.screening.model.ScreeningRequest
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage

class GetScreeningReportsUseCase @Inject constructor(
	private val services: Collection<String>,
	private val getRequestPayload: GetScreeningRequestPayloadUseCase,
	private val accountSettingsStorage: RepositoryProvider<AccountSettingsStorage>
) {
	/**
	 * Nothing runs until the flow is collected, and each collection repeats the whole lookup and
	 * emits exactly one result.
	 */
	operator fun invoke(): Flow<Result<Collection<ScreeningReportEntity>, ScreeningServicesStore.Issue>> = flow {
		// A blank token, an empty service list or a null payload ends the chain with null, and a
		// null from accountScope is emitted as NothingFound.
		emit(accountScope {
			owner {
				accountSettingsStorage(it) {
					getSettings().screeningServiceToken
				}
			}.takeIf { it.isNotBlank() && services.isNotEmpty() }
				?.let { token ->
					getRequestPayload()?.let { requestPayload ->
						screeningServices { store ->
							store.verifyPersonWithScreeningServices(
								token = token,
								request = ScreeningRequest(
									payload = requestPayload,
									services = services,
								)
							)
						}
					}
				}
		} ?: Error(ScreeningServicesStore.Issue.NothingFound))
	}
}
