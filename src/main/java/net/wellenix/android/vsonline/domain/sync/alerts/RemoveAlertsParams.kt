/*
 * Holds only the account whose stored alerts are to be removed.
 */
package net.wellenix.android.vsonline.domain.sync.alerts

import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity

class RemoveAlertsParams(
    val account: AccountEntity
)
