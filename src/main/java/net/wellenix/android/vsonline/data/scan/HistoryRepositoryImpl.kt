/*
 * Reads one page of scan history matching a search word and, when both dates are set, a time
 * range, and reports how many pages all matches span. The list query and the count query use the
 * same pattern and range.
 */
package net.wellenix.android.vsonline.data.scan

import java.util.concurrent.TimeUnit

import net.wellenix.android.vsonline.data.base.DatabaseComponent
import net.wellenix.android.vsonline.data.room.RoomSession
import net.wellenix.android.vsonline.domain.history.HistoryEntry
import net.wellenix.android.vsonline.domain.history.HistoryFilter
import net.wellenix.android.vsonline.domain.scan.entity.HistoryList
import net.wellenix.android.vsonline.domain.scan.repository.HistoryRepository

/**
 * Delegates DatabaseComponent to the given component, so execute can be called directly.
 */
internal class HistoryRepositoryImpl(
    component: DatabaseComponent<RoomSession>
) : HistoryRepository, DatabaseComponent<RoomSession> by component {

    override suspend fun getHistory(filter: HistoryFilter, page: Int, count: Int): HistoryList = execute {
        val dao = historyDao()
        // Wraps the word in % on both sides for a contains-style match; a null word leaves just
        // the two % signs.
        val searchWord = "%${filter.searchWord ?: ""}%"
        // The range applies only when both bounds are set; one bound alone falls back to the
        // unfiltered query.
        val list = if (filter.dateFrom != null && filter.dateTo != null) {
            // Page is zero-based: page 2 at 20 per page gives offset 40. Bounds go from
            // milliseconds to seconds, e.g. 1500 ms becomes 1.
            dao.findByWithTime(
                search = searchWord,
                limit = count,
                offset = count * page,
                startTime = TimeUnit.MILLISECONDS.toSeconds(filter.dateFrom!!.time),
                endTime = TimeUnit.MILLISECONDS.toSeconds(filter.dateTo!!.time)
            )
        } else {
            dao.findBy(search = searchWord, limit = count, offset = count * page)
        }

        // Page count is matches / count + 1, e.g. 45 matches at 20 per page gives 3. Matches are
        // counted within the same time range as the list.
        HistoryList(
            entries = list.map {
                HistoryEntry(
                    scan = it.scan.toEntity(),
                    group = it.group?.toEntity()
                )
            },
            totalPages = (if (filter.dateFrom != null && filter.dateTo != null) {
                dao.getCountWithTime(
                    search = searchWord,
                    startTime = TimeUnit.MILLISECONDS.toSeconds(filter.dateFrom!!.time),
                    endTime = TimeUnit.MILLISECONDS.toSeconds(filter.dateTo!!.time)
                )
            } else {
                dao.getCount(searchWord)
            } / count) + 1
        )
    }

}
