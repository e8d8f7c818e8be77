/*
 * Holds the history screen's state for the UI as LiveData: the paged history entries, two loading
 * statuses, an optional date range, the search word and a chain of screen destinations. Every
 * change to the search word, the date range or the pending flag goes through loadHistory, which
 * builds a HistoryFilter and asks GetHistoryUseCase for a new paged list. That list then replaces
 * the previous source of the entries mediator. Loading is held back while pendingLoad is set, and
 * leaving an entry view clears it, which reloads.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.vscloud.CloudStateEvent
import net.wellenix.android.vsonline.domain.common.LoadingStatus
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.history.HistoryEntry
import net.wellenix.android.vsonline.domain.history.HistoryFilter
import net.wellenix.android.vsonline.domain.history.HistoryListInitialEvent
import net.wellenix.android.vsonline.domain.history.HistoryListLoadingEvent
import net.wellenix.android.vsonline.domain.history.usecase.GetHistoryUseCase
import net.wellenix.android.vsonline.presentation.platform.setNewValue

class HistoryViewModel(
    private val getHistory: GetHistoryUseCase
) : BaseViewModel() {
    /**
     * The setter reloads only on a real change, so pressing search twice with the same trimmed
     * word does not query again.
     */
    private var searchString: String? = null
        set(value) {
            if (field != value) {
                field = value
                loadHistory()
            }
        }

    // While set, history loading is suspended (an entry is being viewed).
    private var pendingLoad = false
        set(value) {
            if (field != value) {
                field = value
                loadHistory()
            }
        }

    /**
     * A child of this view model's own Job, so cancelling its children drops only history requests
     * and leaves the parent running.
     */
    private val jobContext by lazy { Dispatchers.Default + Job(parent = coroutineContext[Job]) }

    private val destination by lazy {
        MutableLiveData<Destination>().apply { value = Destination.EntriesView }
    }
    private val entries by lazy {
        // The first read of entries() starts the first load.
        MediatorLiveData<PagedList<HistoryEntry>>().also { loadHistory() }
    }

    // The paged list currently attached as a source of entries.
    private var entriesSource: LiveData<PagedList<HistoryEntry>>? = null

    private val initialStatus by lazy { MutableLiveData<LoadingStatus>() }
    private val loadingStatus by lazy { MutableLiveData<LoadingStatus>() }

    private val timeBgn = MutableLiveData<Date?>()
    private val timeEnd = MutableLiveData<Date?>()

    private val filterVisible by lazy { MutableLiveData<Boolean>().apply { value = false } }

    override fun processEvent(event: Event) {
        when(event) {
            is CloudStateEvent -> {
                val wasPending = pendingLoad
                // Set only when a cloud state change arrives while an entry is open; any other
                // destination clears it.
                pendingLoad = ( destination.value as? Destination.EntryView ) != null
                // Reload when the pending flag did not change (otherwise the setter already reloaded)
                if(!wasPending && wasPending == pendingLoad) {
                    loadHistory()
                }
            }

            is HistoryListInitialEvent -> {
                initialStatus setNewValue event.status
            }

            is HistoryListLoadingEvent -> {
                loadingStatus setNewValue event.status
            }
            else -> Unit
        }
    }

    val isFilterVisible: LiveData<Boolean> get() = filterVisible
    private fun historyFilter(): HistoryFilter = HistoryFilter(searchString, timeBgn.value, timeEnd.value)

    fun timeBgn(): LiveData<Date?> = timeBgn
    fun timeEnd(): LiveData<Date?> = timeEnd

    fun destination(): LiveData<Destination> = destination
    fun entries(): LiveData<PagedList<HistoryEntry>> = entries
    fun loadingStatus(): LiveData<LoadingStatus> = loadingStatus
    fun initialStatus(): LiveData<LoadingStatus> = initialStatus

    fun searchButtonPressed(word: String?) {
        searchString = word?.trim()
    }

    fun showEntry(entry: HistoryEntry?) {
        // Null when an entry is already shown, so entries are never opened on top of one another.
        val current = destination.value.takeIf { it !is Destination.EntryView }
        if (current != null && entry != null) {
            val scan = entry.scan
            if (scan != null) {
                destination setNewValue Destination.EntryView(
                    scanId = scan.currentId
                ).also { it.previous = current }
            }
        }
    }

    fun onBackPressed(): Boolean {
        // Null on the list screen or before any destination, and then the result is false.
        var previous = destination.value.takeIf { it != Destination.EntriesView }
        if(previous != null) {
            (previous as? Destination.EntryView)?.also {
                // Leaving an entry resumes loading; if a load was held back, the setter runs it
                // now.
                pendingLoad = false
            }
            // Walks one step back along the previous chain, and falls back to the list when the
            // chain ends.
            previous = previous.previous ?: Destination.EntriesView
            destination setNewValue previous
        }
        return previous != null
    }

    fun dateFilterButtonPressed() {
        val current = destination.value
        val newDest = Destination.DateFilterView(
            dateBgn = timeBgn.value,
            dateEnd = timeEnd.value
        ).also {
            it.previous = current
        }
        destination setNewValue newDest
    }

    fun filterAccepted(dateBgn: Date, dateEnd: Date) {
        // Pops the date filter view first, so the new range is applied once the screen is back.
        onBackPressed()
        whenDateChanged(dateBgn, dateEnd)
    }

    fun closeFilterButtonPressed() {
        whenDateChanged(null, null)
    }

    private fun loadHistory() {
        if (pendingLoad)
            return

        // Cancels work still running under jobContext, such as an earlier request, before a new
        // filter is queried.
        jobContext.cancelChildren()

        getHistory(this, historyFilter(), jobContext) { result ->
            if (result is Successful) {
                val paged = result.payload
                if(paged != null) {
                    // Detaches the old paged list so that only the newest one can emit into
                    // entries.
                    entriesSource?.let { entries.removeSource(it) }
                    entriesSource = paged
                    entries.addSource(paged, entries::setValue)
                }
            }
        }
    }

    private fun whenDateChanged(dateBgn: Date?, dateEnd: Date?) {
        // The filter shows as active only when both ends of the range are set; clearing passes two
        // nulls.
        filterVisible.value = dateBgn != null && dateEnd != null
        timeBgn.value = dateBgn
        timeEnd.value = dateEnd
        loadHistory()
    }

    /**
     * previous links each destination to the one it was opened from; title 0 marks a destination
     * with no title resource.
     */
    sealed class Destination(
        val title: Int = 0,
        var previous: Destination? = null
    ) {
        object EntriesView : Destination(R.string.history)
        data class EntryView(val scanId: Long) : Destination()
        data class DateFilterView(val dateBgn: Date?, val dateEnd: Date?) : Destination(R.string.date_filter)
    }
}
