/*
 * Resolves a scan by id from the history storage of the owner account, giving the stored entry's
 * scan, or null when no entry matches that id.
 */
package net.wellenix.android.vsonline.domain.common

import javax.inject.Inject

import net.wellenix.android.vsonline.core.account.context.accountScope
import net.wellenix.android.vsonline.core.account.context.owner
import net.wellenix.android.vsonline.domain.history.HistoryStorage
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

class GetHistoryScanEntityUseCase @Inject constructor(
    private val storageProvider: RepositoryProvider<HistoryStorage>,
) : GetScanEntityUseCase {

    /**
     * The entity from owner is passed to storageProvider, whose block gets the storage as receiver
     * plus the account and reads the entry by scanId.
     */
    override suspend fun invoke(scanId: Long): ScanEntity? {
        return accountScope {
            owner { entity ->
                storageProvider(entity) { account -> val storage = this; storage.getEntry(account, scanId)?.scan }
            }
        }
    }
}
