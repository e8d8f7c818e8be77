/*
 * Pages history entries for the Android paging library by turning each page request into a Flow of
 * HistoryList and collecting it inside the scope given to the constructor. loadInitial fetches
 * page 0 and reports progress to the status listener, while loadAfter fetches later pages without
 * status updates. Both go through loadHistory, which wraps each emission or failure in a Result
 * and notifies the optional loading callback. invalidate cancels in-flight loads before the paging
 * library drops the source.
 */
package net.wellenix.android.vsonline.data.history

import android.util.Log

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.jvmName

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.common.LoadingStatus
import net.wellenix.android.vsonline.domain.common.RepositoryException
import net.wellenix.android.vsonline.domain.history.HistoryEntry
import net.wellenix.android.vsonline.domain.history.HistoryFilter
import net.wellenix.android.vsonline.domain.scan.entity.HistoryList
import net.wellenix.android.vsonline.domain.util.ExceptionUtil

class PagedHistoryDataSource(
    coroutineScope: CoroutineScope,
    private val dataSource: (page: Int, size: Int) -> Flow<HistoryList>,
    private val statusListener: HistoryDataSource.StatusListener,
    private val loadingCallback: HistoryDataSource.LoadingCallback? = null
) : PageKeyedDataSource<Int, HistoryEntry>(), CoroutineScope by coroutineScope {

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, HistoryEntry>) {
        launch {
            statusListener.onStatusChanged(LoadingStatus.InProcess)
            loadHistory(dataSource(0, params.requestedLoadSize)) { resource ->
                val status = when (resource) {
                    is Success -> {
                        val data = resource.value
                        if (data != null) {
                            callback.onResult(
                                data.entries,
                                null,
                                if (data.totalPages - 1 == 0) null else 1
                            )
                            // An empty first page is still handed to the callback but reported as
                            // Failed("Nothing Found") rather than Complete.
                            if (data.entries.isNotEmpty()) LoadingStatus.Complete
                            else LoadingStatus.Failed("Nothing Found")
                        } else {
                            LoadingStatus.Failed("Unable to load history entries.")
                        }
                    }
                    is Error -> LoadingStatus.Failed(resource.error.message)
                }
                // The status is sent after callback.onResult, so listeners see Complete only once
                // the entries are delivered.
                statusListener.onStatusChanged(status)
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, HistoryEntry>) {
        launch {
            loadHistory(dataSource(params.key, params.requestedLoadSize)) { resource ->
                if (resource is Success) {
                    resource.value?.run {
                        val next = params.key + 1
                        // Example: with totalPages 3, key 1 yields next key 2, and key 2 yields
                        // next 3, which equals totalPages, so null ends paging.
                        callback.onResult(entries, if (next != totalPages) next else null)
                    }
                }
            }
        }
    }

    /**
     * Never called for earlier pages, since loadInitial passes null as the previous key.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, HistoryEntry>) {}

    override fun invalidate() {
        // Cancels the coroutines started by launch while leaving the scope's own Job active.
        coroutineContext.cancelChildren()
        super.invalidate()
    }

    private suspend fun loadHistory(
        data: Flow<HistoryList>,
        callback: suspend (Result<HistoryList, Exception>) -> Unit
    ) {
        loadingCallback?.onStart()
        try {
            // Each emission of the flow is forwarded, so a flow that emits several times calls the
            // page callback several times.
            data.collect {
                loadingCallback?.onComplete(it?.entries)
                callback(Success(it))
            }
        } catch (e: Exception) {
            // ExceptionUtil.throwIfFatal gets the exception first; anything that returns from it
            // is logged and turned into an Error result.
            ExceptionUtil.throwIfFatal(e)
            val error = Log.getStackTraceString(e)
            loadingCallback?.onFailure(error)
            Log.w(TAG, error)
            callback(Error(RepositoryException("Something went terribly wrong.", e)))
        }
    }

    private companion object {
        val TAG = PagedHistoryDataSource::class.jvmName
    }

    class Factory @Inject constructor(
        private val factory: (account: AccountEntity, filter: HistoryFilter) -> (page: Int, size: Int) -> Flow<HistoryList>,
        private val statusListener: HistoryDataSource.StatusListener
    ) : (
        CoroutineContext,
        AccountEntity,
        HistoryFilter,
        HistoryDataSource.LoadingCallback?
    ) -> DataSource<Int, HistoryEntry> {

        override fun invoke(
            context: CoroutineContext,
            account: AccountEntity,
            filter: HistoryFilter,
            loadingCallback: HistoryDataSource.LoadingCallback?
        ): DataSource<Int, HistoryEntry> {
            // Job(context[Job]) gives each source its own Job, a child of the context's Job if one
            // exists, so cancelling one source's loads leaves the parent context running.
            return PagedHistoryDataSource(
                CoroutineScope(context + Job(context[Job])),
                factory(account, filter),
                statusListener,
                loadingCallback
            )
        }
    }
}
