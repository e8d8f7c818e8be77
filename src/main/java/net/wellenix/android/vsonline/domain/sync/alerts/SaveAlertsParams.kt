/*
 * Pairs the account that owns the alerts with the alert collection to be saved for it.
 */
package net.wellenix.android.vsonline.domain.sync.alerts

import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.scan.entity.AlertEntity

data class SaveAlertsParams(
    val account: AccountEntity,
    val payload: Collection<AlertEntity>
)
