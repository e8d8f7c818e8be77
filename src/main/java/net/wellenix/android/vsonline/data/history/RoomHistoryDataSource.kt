/*
 * Loads one page of scan history from a repository obtained through the repository scope provider.
 * The result comes back as a Flow that emits that single page.
 */
package net.wellenix.android.vsonline.data.history

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.wellenix.android.vsonline.di.dagger.InternalScanHistory
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.history.HistoryFilter
import net.wellenix.android.vsonline.domain.scan.entity.HistoryList

@InternalScanHistory
class RoomHistoryDataSource @Inject constructor(
    private val repositoryScopeProvider: RepositoryProvider<RepositoryScope>
) : HistoryDataSource {

    override fun getHistory(
        credentials: AccountEntity,
        filter: HistoryFilter,
        page: Int,
        count: Int
    ): Flow<HistoryList> = flow {
        // Nothing is fetched until the flow is collected, and each collection fetches the page
        // again through a new provider call.
        repositoryScopeProvider.invoke {
            emit(historyRepository.getHistory(filter, page, count))
        }
    }
}
