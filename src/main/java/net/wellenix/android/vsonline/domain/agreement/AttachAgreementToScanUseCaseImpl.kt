/*
 * Attaches an agreement to a scan by running the online use case first and, only when it succeeds,
 * passing the agreement it returned into the offline use case. An error from either step is
 * returned unchanged, so a failed online call never reaches the offline step.
 */
package net.wellenix.android.vsonline.domain.agreement

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.scan.entity.AgreementEntity

class AttachAgreementToScanUseCaseImpl(
        private val coroutineContext: CoroutineContext,
        private val attachAgreementToScanOnline: AttachAgreementToScanUseCase,
        private val attachAgreementToScanOffline: AttachAgreementToScanUseCase) : AttachAgreementToScanUseCase {

    override suspend fun invoke(params: AttachAgreementToScanUseCase.Params): Result<AgreementEntity, *> = withContext(coroutineContext) {
        when (val result = attachAgreementToScanOnline(params)) {
            is Success -> {
                // The copy replaces only params.agreement, so the offline step gets the entity as
                // returned online rather than as submitted.
                val entity = result.value
                // Store the online result locally, keeping the sync state reported online
                when (val offlineRes = attachAgreementToScanOffline(params.copy(agreement = entity))) {
                    is Success -> Success(offlineRes.value.copy(isSynced = entity.isSynced))
                    is Error -> offlineRes
                }
            }
            is Error -> result
        }
    }
}
