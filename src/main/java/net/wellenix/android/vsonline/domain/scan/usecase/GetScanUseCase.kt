/*
 * Looks up a scan by id on the Default dispatcher and wraps the outcome in a UseCaseResult instead
 * of returning null. The lookup runs inside the repository scope obtained for the given account. A
 * null id or a missing scan yields a Failure naming the id, and any exception that
 * ExceptionUtil.throwIfNeed lets through becomes a generic Failure.
 */
package net.wellenix.android.vsonline.domain.scan.usecase

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.util.ExceptionUtil

/**
 * [GetScanUseCase] gets scan from repository.
 */
@Reusable
class GetScanUseCase @Inject constructor(
    private val repositoryScopeProvider: RepositoryProvider<RepositoryScope>
) {

    /**
     * Get scan by scan id from repository.
     *
     * @param account Account for which scan is requested.
     * @param scanId Id of scan.
     */
    suspend operator fun invoke(
        scanId: Long?,
        account: AccountEntity? = null
    ): UseCaseResult<ScanEntity> = withContext(Dispatchers.Default) {
        try {
            repositoryScopeProvider.invoke(account) { _ -> val scope = this;
                // A null scanId skips the repository call, so it ends in the same Failure as an
                // unknown id, for example "Scan with id=null does not exist."
                val scanEntity = scanId?.let { scope.scanRepository.getScanById(it) }
                if (scanEntity != null) {
                    Successful(scanEntity)
                } else {
                    Failure("Scan with id=$scanId does not exist.")
                }
            }
        } catch (ex: Exception) {
            ExceptionUtil.throwIfNeed(ex)
            Failure("Something went terribly wrong.")
        }
    }
}
