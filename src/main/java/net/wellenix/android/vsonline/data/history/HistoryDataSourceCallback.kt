/*
 * Turns loading callbacks into event-bus events. Status changes become initial-list events, while
 * start, completion and failure become loading events with an in-process, complete or failed
 * status. Every event goes through one helper that switches to the main dispatcher before sending.
 */
package net.wellenix.android.vsonline.data.history

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.common.LoadingStatus
import net.wellenix.android.vsonline.domain.history.HistoryEntry
import net.wellenix.android.vsonline.domain.history.HistoryListInitialEvent
import net.wellenix.android.vsonline.domain.history.HistoryListLoadingEvent

class HistoryDataSourceCallback(
    private val eventBus: EventBus
) : HistoryDataSource.StatusListener, HistoryDataSource.LoadingCallback {

    override suspend fun onStatusChanged(status: LoadingStatus) {
        sendEvent(HistoryListInitialEvent(status))
    }

    override suspend fun onStart() {
        sendLoadingEvent(LoadingStatus.InProcess)
    }

    override suspend fun onComplete(entries: Collection<HistoryEntry>?) {
        // A null collection yields a failed status built with no arguments, while any non-null
        // collection, even an empty one, counts as complete.
        sendLoadingEvent(entries?.let { LoadingStatus.Complete } ?: LoadingStatus.Failed())
    }

    override suspend fun onFailure(cause: String?) {
        sendLoadingEvent(LoadingStatus.Failed(cause))
    }

    private suspend fun sendLoadingEvent(status: LoadingStatus) {
        sendEvent(HistoryListLoadingEvent(status))
    }

    // Events are delivered on the main thread
    private suspend fun sendEvent(event: Event) {
        // The immediate main dispatcher skips re-dispatching when the caller is already on the
        // main thread.
        withContext(Dispatchers.Main.immediate) {
            eventBus.send(event)
        }
    }
}
