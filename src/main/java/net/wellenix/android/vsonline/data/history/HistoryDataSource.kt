/*
 * Declares the contract for history sources: a paged query whose flow may yield null, plus
 * suspending listener and callback interfaces that report loading progress and outcome.
 */
package net.wellenix.android.vsonline.data.history

import kotlinx.coroutines.flow.Flow
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.common.LoadingStatus
import net.wellenix.android.vsonline.domain.history.HistoryEntry
import net.wellenix.android.vsonline.domain.history.HistoryFilter
import net.wellenix.android.vsonline.domain.scan.entity.HistoryList

interface HistoryDataSource {

    interface StatusListener {
        suspend fun onStatusChanged(status: LoadingStatus)
    }

    interface LoadingCallback {
        suspend fun onStart()

        suspend fun onComplete(entries: Collection<HistoryEntry>?)

        /**
         * The cause defaults to null, so callers may report a failure without giving a reason.
         */
        suspend fun onFailure(cause: String? = null)
    }


    fun getHistory(
        credentials: AccountEntity,
        filter: HistoryFilter,
        page: Int,
        count: Int
    ): Flow<HistoryList?>

}
