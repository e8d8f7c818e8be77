/*
 * Declares a suspending, paged history lookup that takes a filter, a page and a per-page count.
 */
package net.wellenix.android.vsonline.domain.scan.repository

import net.wellenix.android.vsonline.domain.history.HistoryFilter
import net.wellenix.android.vsonline.domain.scan.entity.HistoryList

interface HistoryRepository {

    suspend fun getHistory(filter: HistoryFilter, page: Int, count: Int): HistoryList
}
