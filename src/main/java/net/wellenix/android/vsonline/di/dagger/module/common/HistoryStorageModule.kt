/*
 * Builds the history paging pipeline and an account-keyed provider of history storages. A creator
 * of paged DataSources is wrapped into a DataSource.Factory, and the paged-list function turns
 * that factory into LiveData of PagedList. HistoryStorageImpl receives both functions plus the
 * loading callback. HistoryDataSourceCallback is created once here with the event bus, and through
 * the binding module it serves as both the loading callback and the status listener.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import net.wellenix.android.vsonline.data.common.RepositoryProviderImpl
import net.wellenix.android.vsonline.data.history.HistoryDataSource
import net.wellenix.android.vsonline.data.history.HistoryDataSourceCallback
import net.wellenix.android.vsonline.data.history.HistoryStorageImpl
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.history.HistoryEntry
import net.wellenix.android.vsonline.domain.history.HistoryFilter
import net.wellenix.android.vsonline.domain.history.HistoryStorage

/**
 * Keeps the function-type parameters free of Java wildcards, so their Dagger keys match the bound
 * function types.
 */
@JvmSuppressWildcards
@Module(includes = [HistoryStorageModuleBinding::class])
open class HistoryStorageModule {

    @Provides
    @Singleton
    fun provideHistoryStorageProvider(
        accountManager: AccountManager,
        pagedListFactory: (DataSource.Factory<Int, HistoryEntry>, Int) -> LiveData<PagedList<HistoryEntry>>,
        loadingCallback: HistoryDataSource.LoadingCallback,
        dataSourceFactory: (CoroutineContext, AccountEntity, HistoryFilter, HistoryDataSource.LoadingCallback?) -> DataSource.Factory<Int, HistoryEntry>
    ): RepositoryProvider<HistoryStorage> {
        return object : RepositoryProviderImpl<HistoryStorage>(accountManager) {
            /**
             * The String key plays no part in construction: each call builds a new
             * HistoryStorageImpl from the same three injected dependencies.
             */
            override val factory: (String) -> HistoryStorage = {
                HistoryStorageImpl(pagedListFactory, loadingCallback, dataSourceFactory)
            }
        }
    }

    @Provides
    fun provideHistoryDataSourceFactory(
        pagedDataSourceFactory: (CoroutineContext, AccountEntity, HistoryFilter, HistoryDataSource.LoadingCallback?) -> DataSource<Int, HistoryEntry>
    ): (CoroutineContext, AccountEntity, HistoryFilter, HistoryDataSource.LoadingCallback?) -> DataSource.Factory<Int, HistoryEntry> = { context, account, filter, loadingCallback ->
        object : DataSource.Factory<Int, HistoryEntry>() {
            // The Paging library calls create() again after an invalidation, and each call returns
            // a fresh DataSource built with the captured context, account, filter and callback.
            override fun create(): DataSource<Int, HistoryEntry> {
                return pagedDataSourceFactory(context, account, filter, loadingCallback)
            }
        }
    }

    @Provides
    fun provideHistoryPagedListFactory(): (DataSource.Factory<Int, HistoryEntry>, Int) -> LiveData<PagedList<HistoryEntry>> {
        // Placeholders are off, so the list counts only loaded items. With a pageSize of 20, each
        // load after the first requests 20 entries.
        return { factory, pageSize ->
            LivePagedListBuilder(
                factory,
                PagedList.Config.Builder()
                    .setEnablePlaceholders(false)
                    .setPageSize(pageSize)
                    .build()
            ).build()
        }
    }

    @Provides
    @Singleton
    fun provideHistoryDataSourceCallback(eventBus: EventBus): HistoryDataSourceCallback {
        return HistoryDataSourceCallback(eventBus)
    }
}
