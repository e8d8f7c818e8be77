/*
 * Runs the history screen's view model over a fake history storage and fixed scan settings. The
 * fake records the search word and date range of every page request and returns an empty list.
 * Each filter change in the model issues a new request, so the test reads the model's filter state
 * from the newest recorded request after waiting for the request count to grow. The destination
 * and the filter bar's visibility are asserted right after each call, with no wait.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import java.util.Date
import kotlin.coroutines.CoroutineContext
import net.wellenix.android.vsonline.di.dagger.component.common.DaggerEventBusComponent
import net.wellenix.android.vsonline.di.dagger.module.screens.HistoryScreenModule
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.history.HistoryEntry
import net.wellenix.android.vsonline.domain.history.HistoryFilter
import net.wellenix.android.vsonline.domain.history.HistoryStorage
import net.wellenix.android.vsonline.domain.history.usecase.GetHistoryUseCase
import net.wellenix.android.vsonline.domain.settings.ScanSettings
import net.wellenix.android.vsonline.domain.settings.ScanSettingsStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * History (job 9): the date filter screen opens over the list, an accepted range reloads the list
 * with it and shows the filter bar, a search keeps the range, and closing the bar drops it.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryViewModelTest {

    /** The (search word, from, to) of each page request, in order. */
    private val requests = mutableListOf<Triple<String?, Date?, Date?>>()

    /**
     * Returns a fresh empty MutableLiveData for every request; the test looks only at what was
     * asked for, never at entries.
     */
    private val history = object : HistoryStorage {
        override suspend fun getEntries(context: CoroutineContext, account: AccountEntity, filter: HistoryFilter, count: Int): LiveData<PagedList<HistoryEntry>> {
            // Appended under the list's lock, because getEntries may run on a different thread
            // from the one that reads the list.
            synchronized(requests) { requests += Triple(filter.searchWord, filter.dateFrom, filter.dateTo) }
            return MutableLiveData()
        }

        override suspend fun getEntry(account: AccountEntity, id: Long): HistoryEntry? = null
        override fun dispose() {}
    }

    private val scanSettings = object : ScanSettingsStorage {
        override suspend fun getSettings() = ScanSettings(21, 50, 24, true, 3, 7)
        override suspend fun setSettings(scanSettings: ScanSettings) {}
        override fun dispose() {}
    }

    private val model = HistoryScreenModule.provideHistoryViewModelFactory(
        GetHistoryUseCase(provider(history), provider(scanSettings)), DaggerEventBusComponent.builder().build().eventBus()
    ).model

    /**
     * Waits on the main loop until at least count requests are recorded and returns the newest, so
     * a call made after a filter change returns that change's request.
     */
    private fun awaitRequests(count: Int): Triple<String?, Date?, Date?> {
        awaitMain { synchronized(requests) { requests.size >= count } }
        return synchronized(requests) { requests.last() }
    }

    @Test
    fun dateFilterNarrowsTheListUntilClosed() {
        val destination = model.destination().observed()
        val filterBar = model.isFilterVisible.observed()
        // Observing the entries brings the first load, with no word and no range, as the next
        // assertion checks.
        model.entries().observed()
        assertEquals(Triple(null, null, null), awaitRequests(1))

        model.dateFilterButtonPressed()
        // Opening the filter passes on the current range, which is none here, to the date filter
        // view.
        assertEquals(HistoryViewModel.Destination.DateFilterView(null, null), destination.value)

        // Two fixed instants, with from earlier than to.
        val from = Date(1_600_000_000_000)
        val to = Date(1_700_000_000_000)
        model.filterAccepted(from, to)
        assertEquals(HistoryViewModel.Destination.EntriesView, destination.value)
        assertEquals(true, filterBar.value)
        assertEquals(Triple(null, from, to), awaitRequests(2))

        // The padded word reaches the request trimmed, and the range accepted above is kept.
        model.searchButtonPressed("  Doe ")
        assertEquals(Triple("Doe", from, to), awaitRequests(3))

        model.closeFilterButtonPressed()
        assertEquals(false, filterBar.value)
        // Closing the bar clears only the range; the search word stays.
        assertEquals(Triple("Doe", null, null), awaitRequests(4))
    }
}
