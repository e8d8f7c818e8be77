/*
 * Fetches a scan by id within the current account context: accountScope and owner supply the
 * account, the repository provider opens that account's repository scope, and its scan repository
 * answers the query.
 */
package net.wellenix.android.vsonline.domain.common

import javax.inject.Inject

import net.wellenix.android.vsonline.core.account.context.accountScope
import net.wellenix.android.vsonline.core.account.context.owner
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

class GetCurrentScanEntityUseCase @Inject constructor(
    private val repositoryScope: RepositoryProvider<RepositoryScope>
) : GetScanEntityUseCase {

    override suspend fun invoke(scanId: Long): ScanEntity? =
        accountScope {
            owner { account ->
                repositoryScope.invoke(account) {
                    scanRepository.getScanById(id = scanId)
                }
            }
        }
}
