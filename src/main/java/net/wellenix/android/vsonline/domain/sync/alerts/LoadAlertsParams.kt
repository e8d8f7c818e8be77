/*
 * Carries the account and paging values for one alerts load; pageNum defaults to 0.
 */
package net.wellenix.android.vsonline.domain.sync.alerts

import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity

data class LoadAlertsParams(
    val account: AccountEntity,
    val pageNum: Int = 0,
    val pageSize: Int
)
