/*
 * Builds an observable, paged list of history entries matching a filter and hands it to a callback
 * on the main thread. Invoke launches a coroutine in the caller's scope, reads the history-size
 * setting for the account supplied by history storage, requests entries of that size, then wraps
 * the list in a Successful result.
 */
package net.wellenix.android.vsonline.domain.history.usecase

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import dagger.Reusable
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.history.HistoryEntry
import net.wellenix.android.vsonline.domain.history.HistoryFilter
import net.wellenix.android.vsonline.domain.history.HistoryStorage
import net.wellenix.android.vsonline.domain.settings.ScanSettingsStorage

@Reusable
class GetHistoryUseCase @Inject constructor(
    private val historyStorage: RepositoryProvider<HistoryStorage>,
    private val settingsStorage: RepositoryProvider<ScanSettingsStorage>
) {

    /**
     * Returns the launched coroutine's Job, so the caller can cancel the load before the callback
     * runs.
     */
    operator fun invoke(
        scope: CoroutineScope,
        filter: HistoryFilter,
        context: CoroutineContext = Dispatchers.Default,
        block: (UseCaseResult<LiveData<PagedList<HistoryEntry>>>) -> Unit
    ): Job = run {
        // The entries are loaded within a child job of the scope's job.
        val jobContext = context + Job(scope.coroutineContext[Job])
        scope.launch(context) {
            val entries: LiveData<PagedList<HistoryEntry>> = historyStorage { account ->
                val size = settingsStorage(account) {
                    // The size never drops below 20: a setting of 5 gives 20, while 50 gives 50.
                    max(getSettings().sizeOfHistoryCollection, 20)
                }
                getEntries(jobContext, account, filter, size)
            }

            // Main.immediate runs the callback on the main thread, skipping a redispatch when
            // already there.
            withContext(Dispatchers.Main.immediate) {
                block(Successful(entries))
            }
        }
    }

}
