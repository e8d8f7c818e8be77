/*
 * Attaches an agreement to a scan without the network. It runs on the injected coroutine context
 * and opens the repository scope of the given account. Inside its inTransaction block it writes
 * the agreement, then loads it back by scan id.
 */
package net.wellenix.android.vsonline.domain.agreement

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.scan.entity.AgreementEntity

/**
 * Saves the agreement of a scan through the account's repositories and reads it back
 */
class AttachAgreementToScanOfflineUseCase(
    private val coroutineContext: CoroutineContext,
    private val repositoryScopeProvider: RepositoryProvider<RepositoryScope>
) : AttachAgreementToScanUseCase {

    override suspend fun invoke(params: AttachAgreementToScanUseCase.Params): Result<AgreementEntity, *> {
        return withContext(coroutineContext) {
            repositoryScopeProvider.invoke(params.account) {
                inTransaction {
                    val agreementRepository = agreementRepository
                    agreementRepository.saveAgreement(params.agreement)
                    // The lookup is by scan id rather than by agreement id, so the agreement
                    // returned is whatever the repository links to that scan after the save.
                    val savedAgreement = agreementRepository.findAgreementByScanId(params.scan.id)
                    // If nothing is found, requireNotNull throws IllegalArgumentException instead
                    // of returning a failure Result.
                    Success(requireNotNull(savedAgreement))
                }
            }
        }
    }
}
