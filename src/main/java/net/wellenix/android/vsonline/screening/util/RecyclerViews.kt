package net.wellenix.android.vsonline.screening.util

import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs [insertItems] and suspends until the adapter reports an insertion,
 * returning the start position of the inserted range.
 */
internal suspend inline fun <VH : RecyclerView.ViewHolder, T : RecyclerView.Adapter<VH>> T.awaitItemsInserted(
    crossinline insertItems: T.() -> Unit
): Int {
    return suspendCancellableCoroutine { cont ->
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Only the first insertion resumes the continuation; later inserts are ignored
                // once the observer is detached.
                unregisterAdapterDataObserver(this)
                cont.resume(positionStart)
            }
        }
        cont.invokeOnCancellation { unregisterAdapterDataObserver(observer) }
        // The observer is registered before insertItems runs, so an insertion reported
        // synchronously is not missed.
        registerAdapterDataObserver(observer)
        insertItems()
    }
}
