/*
 * Binds the history data sources and factory classes to the types that the history storage module
 * injects. The ExternalScanHistory and InternalScanHistory qualifiers tell the cloud source apart
 * from the Room source. The two factory classes are bound directly to Kotlin function types, so
 * each one must implement its function type.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import androidx.paging.DataSource

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow

import net.wellenix.android.vsonline.data.history.CloudHistoryDataSource
import net.wellenix.android.vsonline.data.history.HistoryDataSource
import net.wellenix.android.vsonline.data.history.HistoryDataSourceAdapter
import net.wellenix.android.vsonline.data.history.HistoryDataSourceCallback
import net.wellenix.android.vsonline.data.history.PagedHistoryDataSource
import net.wellenix.android.vsonline.data.history.RoomHistoryDataSource
import net.wellenix.android.vsonline.di.dagger.ExternalScanHistory
import net.wellenix.android.vsonline.di.dagger.InternalScanHistory
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.history.HistoryEntry
import net.wellenix.android.vsonline.domain.history.HistoryFilter
import net.wellenix.android.vsonline.domain.scan.entity.HistoryList

@Module
interface HistoryStorageModuleBinding {

    @Binds
    @ExternalScanHistory
    @Singleton
    fun provideCloudHistoryDataSource(dataSource: CloudHistoryDataSource): HistoryDataSource

    @Binds
    @InternalScanHistory
    @Singleton
    fun provideRoomHistoryDataSource(dataSource: RoomHistoryDataSource): HistoryDataSource

    /**
     * Together with the next binding, this makes both interfaces resolve to the single
     * HistoryDataSourceCallback provided as a singleton in HistoryStorageModule.
     */
    @Binds
    fun provideHistoryDataSourceStatusListener(listener: HistoryDataSourceCallback):
        HistoryDataSource.StatusListener

    @Binds
    fun provideHistoryDataSourceLoadingCallback(callback: HistoryDataSourceCallback):
        HistoryDataSource.LoadingCallback

    /**
     * Given an account and a filter, returns a function that takes two Ints and yields a Flow of
     * HistoryList.
     */
    @Binds
    @Singleton
    fun provideHistoryFlowFactory(factory: HistoryDataSourceAdapter.Factory):
        (AccountEntity, HistoryFilter) -> (Int, Int) -> Flow<HistoryList>

    /**
     * This is the creator that provideHistoryDataSourceFactory wraps into a DataSource.Factory.
     */
    @Binds
    @Singleton
    fun providePagedHistoryDataSourceFactory(factory: PagedHistoryDataSource.Factory):
        (CoroutineContext, AccountEntity, HistoryFilter, HistoryDataSource.LoadingCallback?) -> DataSource<Int, HistoryEntry>
}
