/*
 * Declares one suspend query for an account's history, filtered and paged.
 */
package net.wellenix.android.vsonline.domain.api.vscloud.services

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.history.HistoryFilter
import net.wellenix.android.vsonline.domain.scan.entity.HistoryList

interface HistoryService {

    /**
     * Returns the page selected by page, holding up to count entries, that matches filter.
     */
    suspend fun getHistory(
        account: AccountEntity,
        filter: HistoryFilter,
        page: Int,
        count: Int
    ): Result<HistoryList, Exception>
}
