/*
 * Builds paged history lists and sits as the loading callback between the data source and the
 * caller's callback. getEntries empties the cache, then wraps a data source factory that reports
 * back to this object. onComplete stores each loaded page before passing it on, and getEntry then
 * reads from what has been stored. The cache is only touched on one single-thread dispatcher, so
 * it needs no locking, and dispose clears it before closing that dispatcher.
 */
package net.wellenix.android.vsonline.data.history

import android.util.LongSparseArray
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import kotlin.coroutines.CoroutineContext
import kotlin.io.use
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.lazySingleThreadDispatcher
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.history.HistoryEntry
import net.wellenix.android.vsonline.domain.history.HistoryFilter
import net.wellenix.android.vsonline.domain.history.HistoryStorage

/**
 * Caches loaded history entries by scan id; all cache access runs on a single-thread dispatcher.
 */
class HistoryStorageImpl(
    private val listFactory: (
        DataSource.Factory<Int, HistoryEntry>, Int
    ) -> LiveData<PagedList<HistoryEntry>>,
    private val loadingCallback: HistoryDataSource.LoadingCallback,
    private val dataSourceFactory: (
        CoroutineContext,
        AccountEntity,
        HistoryFilter,
        HistoryDataSource.LoadingCallback
    ) -> DataSource.Factory<Int, HistoryEntry>
) : HistoryStorage, HistoryDataSource.LoadingCallback {

    private val dispatcher: ExecutorCoroutineDispatcher by lazySingleThreadDispatcher("HistoryStorage")
    /**
     * Stays null until a page finishes loading, and clearCache resets it to null so entries from
     * an earlier filter are dropped.
     */
    private var cache: LongSparseArray<HistoryEntry>? = null

    override suspend fun getEntry(account: AccountEntity, id: Long): HistoryEntry? {
        return withContext(dispatcher) {
            // Gives null when no page has loaded since the last clear, or when the id was not in
            // any loaded page.
            cache?.get(id)
        }
    }

    override suspend fun getEntries(
        context: CoroutineContext,
        account: AccountEntity,
        filter: HistoryFilter,
        count: Int
    ): LiveData<PagedList<HistoryEntry>> {
        // Clearing before the new list exists means getEntry cannot return entries from the
        // previous filter.
        clearCache()
        return listFactory(dataSourceFactory(context, account, filter, this), count)
    }

    override fun dispose() {
        CoroutineScope(dispatcher).launch {
            // use closes the dispatcher only after clearCache has finished on it.
            dispatcher.use { clearCache() }
        }
    }

    override suspend fun onComplete(entries: Collection<HistoryEntry>?) {
        // The cache is filled before forwarding, so a listener calling getEntry sees the new page;
        // a null collection skips filling but is still forwarded.
        entries?.let { fillCache(it) }
        loadingCallback.onComplete(entries)
    }

    override suspend fun onFailure(cause: String?) {
        loadingCallback.onFailure(cause)
    }

    override suspend fun onStart() {
        loadingCallback.onStart()
    }

    internal suspend fun fillCache(entries: Collection<HistoryEntry>) {
        withContext(dispatcher) {
            // The size only sets the starting capacity, for example 20 for a first page of 20, and
            // later pages grow the same array.
            ensureCache(entries.size).apply {
                // An entry with an id already present replaces the earlier one.
                entries.forEach { put(it.scan.currentId, it) }
            }
        }
    }

    private fun ensureCache(size: Int) = cache ?: LongSparseArray<HistoryEntry>(size).also {
        cache = it
    }

    internal suspend fun clearCache() {
        withContext(dispatcher) {
            cache?.clear()
            cache = null
        }
    }
}
