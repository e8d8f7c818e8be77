/*
 * Attaches a signed agreement to a scan and reports the outcome as a use-case result. In one
 * repository scope, inside inTransaction, it finds or creates the scan, builds a signed agreement
 * from the text and signature stream, then attaches it to the saved scan. When creation or
 * attachment fails, or the attached agreement is not synced, the scan's sync flag is cleared. The
 * core Success or Error is finally mapped to Successful or Failure.
 */
package net.wellenix.android.vsonline.domain.agreement

import java.io.InputStream
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.scan.entity.AgreementEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanMutation
import net.wellenix.android.vsonline.domain.util.Logger

class AttachAgreementToScanLegacyUseCase(private val coroutineContext: CoroutineContext,
                                          private val repositoryScopeProvider: RepositoryProvider<RepositoryScope>,
                                          private val createSignedAgreement: CreateSignedAgreementUseCase,
                                          private val attachAgreementToScan: AttachAgreementToScanUseCase) {

    suspend operator fun invoke(scan: ScanEntity, agreement: String,
                     signature: InputStream, account: AccountEntity? = null): UseCaseResult<AgreementEntity> {
        return withContext(coroutineContext) {
            val result = repositoryScopeProvider(account) { owner ->
                inTransaction {
                    // The saved scan supplies the id and card hash for the agreement, so it must
                    // exist before the agreement is created.
                    val savedScan = scanRepository.findOrCreateScan(scan)
                    val createSignedAgreementResult = createSignedAgreement(
                        CreateSignedAgreementUseCase.Params(savedScan.id, savedScan.cardIdentification.hashID, agreement, signature, owner))
                    // An Error from creating the agreement is passed through unchanged, so
                    // attachment is skipped.
                    var result = when (createSignedAgreementResult) {
                        is Success -> {
                            val signedAgreement = createSignedAgreementResult.value
                            attachAgreementToScan(AttachAgreementToScanUseCase.Params(savedScan, signedAgreement, owner))
                        }
                        is Error -> createSignedAgreementResult
                    }
                    // The two checks are exclusive, so the scan is marked unsynced at most once;
                    // e.g. a Success whose agreement has isSynced false clears sync on a scan
                    // saved with sync true.
                    if (result is Error) {
                        markScanAsUnSync(savedScan, owner)
                    }

                    if (result is Success && !result.value.isSynced) {
                        markScanAsUnSync(savedScan, owner)
                    }

                    result
                }
            }

            Logger.debug("AttachAgreementToScan => complete with result=$result")

            when (result) {
                is Success -> Successful(result.value)
                is Error -> Failure("${result.error}")
            }
        }
    }

    private suspend fun markScanAsUnSync(scan: ScanEntity, account: AccountEntity?) {
        // Skips the update when the scan is already unsynced, avoiding a redundant write.
        if (scan.sync) {
            repositoryScopeProvider(account) {
                scanRepository.updateScan(scan.id, ScanMutation(sync = false))
            }
        }
    }
}
