/*
 * Builds an agreement entity for a scan inside a transaction on the account's repository scope,
 * run on the injected coroutine context. Nothing here saves the entity; it is only returned.
 */
package net.wellenix.android.vsonline.domain.agreement

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.scan.entity.AgreementEntity

class CreateAgreementUseCaseImpl(private val coroutineContext: CoroutineContext,
                                 private val repositoryScopeProvider: RepositoryProvider<RepositoryScope>) : CreateAgreementUseCase {

    override suspend fun invoke(params: CreateAgreementUseCase.Params): Result<AgreementEntity, *> = withContext(coroutineContext) {
        repositoryScopeProvider(params.account) {
            inTransaction {
                // Example: if scan 7 already has an agreement with id 12, the entity is built with
                // id 12; nextAgreementId is only called when the lookup returns null.
                val repository = agreementRepository
                // Reuse the id of an agreement already stored for this scan
                val id = repository.findAgreementByScanId(params.scanId)?.id
                        ?: repository.nextAgreementId()
                Success(AgreementEntity(
                        id,
                        params.scanId,
                        params.cardHash,
                        params.agreement
                ))
            }
        }
    }
}
