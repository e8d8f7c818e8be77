/*
 * Turns a function that builds a paging DataSource into a function that builds a
 * DataSource.Factory. Both functions take a CoroutineContext, an AccountEntity, a HistoryFilter
 * and a HistoryDataSource.LoadingCallback. get() fetches the DataSource-building function from its
 * provider and passes it through the static helper to
 * HistoryStorageModule.provideHistoryDataSourceFactory. The helper rejects null. The result
 * matches the dataSourceFactory input of
 * HistoryStorageModule_ProvideHistoryStorageProviderFactory.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import androidx.paging.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;

import net.wellenix.android.vsonline.data.history.HistoryDataSource;
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity;
import net.wellenix.android.vsonline.domain.history.HistoryEntry;
import net.wellenix.android.vsonline.domain.history.HistoryFilter;

public final class HistoryStorageModule_ProvideHistoryDataSourceFactoryFactory implements Factory<Function4<CoroutineContext, AccountEntity, HistoryFilter, HistoryDataSource.LoadingCallback, DataSource.Factory<Integer, HistoryEntry>>> {
  private final HistoryStorageModule module;

  /**
   * This Function4 returns a single DataSource rather than a DataSource.Factory; how one becomes
   * the other is decided only inside the module.
   */
  private final Provider<Function4<CoroutineContext, AccountEntity, HistoryFilter, HistoryDataSource.LoadingCallback, DataSource<Integer, HistoryEntry>>> pagedDataSourceFactoryProvider;

  public HistoryStorageModule_ProvideHistoryDataSourceFactoryFactory(HistoryStorageModule module,
      Provider<Function4<CoroutineContext, AccountEntity, HistoryFilter, HistoryDataSource.LoadingCallback, DataSource<Integer, HistoryEntry>>> pagedDataSourceFactoryProvider) {
    this.module = module;
    this.pagedDataSourceFactoryProvider = pagedDataSourceFactoryProvider;
  }

  @Override
  public Function4<CoroutineContext, AccountEntity, HistoryFilter, HistoryDataSource.LoadingCallback, DataSource.Factory<Integer, HistoryEntry>> get() {
    // The provider is resolved on each call, so the module receives whatever function the provider
    // yields at that moment.
    return provideHistoryDataSourceFactory(module, pagedDataSourceFactoryProvider.get());
  }

  public static HistoryStorageModule_ProvideHistoryDataSourceFactoryFactory create(
      HistoryStorageModule module,
      Provider<Function4<CoroutineContext, AccountEntity, HistoryFilter, HistoryDataSource.LoadingCallback, DataSource<Integer, HistoryEntry>>> pagedDataSourceFactoryProvider) {
    return new HistoryStorageModule_ProvideHistoryDataSourceFactoryFactory(module, pagedDataSourceFactoryProvider);
  }

  public static Function4<CoroutineContext, AccountEntity, HistoryFilter, HistoryDataSource.LoadingCallback, DataSource.Factory<Integer, HistoryEntry>> provideHistoryDataSourceFactory(
      HistoryStorageModule instance,
      Function4<CoroutineContext, AccountEntity, HistoryFilter, HistoryDataSource.LoadingCallback, DataSource<Integer, HistoryEntry>> pagedDataSourceFactory) {
    // A null function from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryDataSourceFactory(pagedDataSourceFactory));
  }
}
