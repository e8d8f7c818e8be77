/*
 * Prints queued previews one after another in the background and reports each print's progress on
 * the event bus. Calling add puts a preview into an unbounded channel. The first use of that
 * channel starts a single listener coroutine on the IO dispatcher. For each preview, the listener
 * passes it to the injected consumer and sends InProcess, then Complete or Failed, as
 * PrintTaskEvents keyed by the preview id. When the listener ends, it disposes the channel.
 */
package net.wellenix.android.vsonline.data.zebra

import android.util.Log
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.common.LoadingStatus
import net.wellenix.android.vsonline.domain.zebra.PrintPreview
import net.wellenix.android.vsonline.domain.zebra.PrintTaskEvent
import net.wellenix.android.vsonline.domain.zebra.PrinterException
import net.wellenix.android.vsonline.domain.zebra.PrinterQueue

class PrinterQueueImpl private constructor(
    private val eventBus: EventBus,
    private val consumer: suspend (PrintPreview) -> Unit
) : PrinterQueue {

    // The listener is started the first time the channel is used.
    private val channel by lazy {
        // With unlimited capacity, send never waits for space, so add returns as soon as the
        // preview is queued.
        Channel<PrintPreview>(Channel.UNLIMITED).apply { startListen() }
    }

    override suspend fun add(preview: PrintPreview) {
        channel.send(preview)
    }

    override fun dispose() {
        try {
            // Cancelling drops any previews still waiting in the queue.
            channel.cancel()
        } catch (ignored: Exception) {
        } finally {
            channel.close()
        }
    }

    private fun startListen(context: CoroutineContext = Dispatchers.IO) {
        val scope = CoroutineScope(context + CoroutineName("PrinterQueue"))
        scope.launch {
            // Each preview is fully printed before the next one is taken, so prints never overlap.
            // The loop ends once the channel is closed or cancelled.
            for (preview in channel) {
                consume(preview) { printPreview, notify ->
                    notify(LoadingStatus.InProcess)

                    // Only PrinterException is turned into a Failed status. Any other exception
                    // ends the listener and triggers dispose.
                    try {
                        consumer.invoke(printPreview)
                        notify(LoadingStatus.Complete)
                    } catch (printerException: PrinterException) {
                        Log.w(TAG, "Unable to print scan; $printerException")
                        notify(LoadingStatus.Failed("Printer error has occurred."))
                    }
                }
            }
        }.invokeOnCompletion {
            // After this, the channel is closed, so any later add throws instead of queuing.
            dispose()
        }
    }

    private suspend fun consume(
        preview: PrintPreview,
        action: suspend (PrintPreview, notify: suspend (LoadingStatus) -> Unit) -> Unit
    ) {
        // The notify callback tags each status with the id of the preview being printed.
        action(preview) {
            eventBus.send(PrintTaskEvent(scanId = preview.id, payload = it))
        }
    }

    class Factory @Inject constructor(private val eventBus: EventBus) : PrinterQueue.Factory {
        override fun create(consumer: suspend (PrintPreview) -> Unit): PrinterQueue =
            PrinterQueueImpl(eventBus, consumer)
    }

    companion object {
        const val TAG = "PrinterQueue"
    }
}
