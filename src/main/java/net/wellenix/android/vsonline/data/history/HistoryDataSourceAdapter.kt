/*
 * Builds, for each account and filter, a paging function that takes a page and a count and returns
 * a flow of one history page. The nested factory holds the injected watchdog and both data
 * sources, and binds them to the credentials and filter given at call time. When the returned flow
 * is collected, the adapter picks one source and forwards that source's values.
 */
package net.wellenix.android.vsonline.data.history

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.wellenix.android.vsonline.di.dagger.ExternalScanHistory
import net.wellenix.android.vsonline.di.dagger.InternalScanHistory
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.history.HistoryFilter
import net.wellenix.android.vsonline.domain.scan.entity.HistoryList

class HistoryDataSourceAdapter(
        private val credentials: AccountEntity,
        private val filter: HistoryFilter,
        private val cloudWatchDog: CloudWatchDog,
        @InternalScanHistory
        private val roomDataSource: HistoryDataSource,
        @ExternalScanHistory
        private val cloudDataSource: HistoryDataSource
) : (Int, Int) -> Flow<HistoryList?> {

    class Factory @Inject constructor(
            private val cloudWatchDog: CloudWatchDog,
            @InternalScanHistory
            private val roomDataSource: HistoryDataSource,
            @ExternalScanHistory
            private val cloudDataSource: HistoryDataSource
    ) : (AccountEntity, HistoryFilter) -> ((Int, Int) -> Flow<HistoryList?>) {

        override fun invoke(credentials: AccountEntity, filter: HistoryFilter)
                : (Int, Int) -> Flow<HistoryList?> =
                HistoryDataSourceAdapter(
                        credentials,
                        filter,
                        cloudWatchDog,
                        roomDataSource,
                        cloudDataSource
                )
    }

    // Reads from the cloud when it is reachable, otherwise from the local database
    override fun invoke(page: Int, count: Int) = flow {
        val dataSource = when {
            // The state is read on each collection, not when the adapter is built, so a connection
            // change between pages can switch sources.
            cloudWatchDog.getCloudState().isConnected -> cloudDataSource
            else -> roomDataSource
        }
        // Collecting into this flow's own collector re-emits the chosen source's values unchanged,
        // including null.
        dataSource.getHistory(credentials, filter, page, count).collect(this)
    }

}
