/*
 * Fetches one page of scan history from the remote history service as a cold flow, so the request
 * runs only when the flow is collected. A successful result is cast to the history list, and any
 * other outcome becomes null.
 */
package net.wellenix.android.vsonline.data.history

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.di.dagger.ExternalScanHistory
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.vscloud.services.HistoryService
import net.wellenix.android.vsonline.domain.history.HistoryFilter
import net.wellenix.android.vsonline.domain.scan.entity.HistoryList

@ExternalScanHistory
class CloudHistoryDataSource @Inject constructor(
    private val historyService: HistoryService
) : HistoryDataSource {

    /**
     * Each collection repeats the service call with the same credentials, filter, page and count.
     */
    override fun getHistory(
        credentials: AccountEntity,
        filter: HistoryFilter,
        page: Int,
        count: Int
    ): Flow<HistoryList?> = flow {
        // Emits null when the request did not succeed
        emit(when (val result = historyService.getHistory(credentials, filter, page, count)) {
            is Success<*> -> result.value as HistoryList?
            else -> null
        })
    }
}
