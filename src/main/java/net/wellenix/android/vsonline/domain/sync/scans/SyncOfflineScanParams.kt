/*
 * Pairs an id with an AccountEntity as the input to SyncOfflineScanUseCase.
 */
package net.wellenix.android.vsonline.domain.sync.scans

import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity

data class SyncOfflineScanParams(
    val id: Long,
    val account: AccountEntity,
)
