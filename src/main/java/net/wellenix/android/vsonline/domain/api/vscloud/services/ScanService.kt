/*
 * Declares suspend calls to sync and update scanned cards, and by extending ScanParser also
 * carries that interface's members.
 */
package net.wellenix.android.vsonline.domain.api.vscloud.services

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.parser.ScanParser
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

interface ScanService : ScanParser {

    /**
     * Takes every input in one SyncCardParams and returns a Long on success.
     */
    suspend fun syncCard(params: SyncCardParams): Result<Long, Exception>

    /**
     * Updates an existing scan for the account and returns no data on success.
     */
    suspend fun updateCard(account: AccountEntity, scanEntity: ScanEntity): Result<Unit, Exception>
}
