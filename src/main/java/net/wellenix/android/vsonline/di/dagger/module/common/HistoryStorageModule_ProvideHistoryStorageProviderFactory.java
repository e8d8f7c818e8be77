/*
 * Assembles a RepositoryProvider of HistoryStorage from an AccountManager, a paged-list function,
 * a loading callback and a DataSource.Factory-building function. Two of these inputs match by type
 * the outputs of the other HistoryStorageModule factories: the paged-list function and the
 * DataSource.Factory function. get() resolves all four providers in argument order on every call.
 * It passes them, with the module, to the static provideHistoryStorageProvider, which calls
 * HistoryStorageModule and throws if the result is null.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import net.wellenix.android.vsonline.data.history.HistoryDataSource;
import net.wellenix.android.vsonline.domain.accounts.AccountManager;
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.history.HistoryEntry;
import net.wellenix.android.vsonline.domain.history.HistoryFilter;
import net.wellenix.android.vsonline.domain.history.HistoryStorage;

public final class HistoryStorageModule_ProvideHistoryStorageProviderFactory implements Factory<RepositoryProvider<HistoryStorage>> {
  /**
   * Module instance whose provideHistoryStorageProvider performs the assembly; it is set once in
   * the constructor.
   */
  private final HistoryStorageModule module;

  /**
   * Supplies the AccountManager argument; it is resolved again on each get().
   */
  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Function from a DataSource.Factory and an Integer to observable paged history; its type
   * matches what HistoryStorageModule_ProvideHistoryPagedListFactoryFactory produces.
   */
  private final Provider<Function2<DataSource.Factory<Integer, HistoryEntry>, Integer, LiveData<PagedList<HistoryEntry>>>> pagedListFactoryProvider;

  /**
   * Supplies a LoadingCallback of the same type as the fourth parameter of the dataSourceFactory
   * function.
   */
  private final Provider<HistoryDataSource.LoadingCallback> loadingCallbackProvider;

  /**
   * Function from CoroutineContext, AccountEntity, HistoryFilter and LoadingCallback to a
   * DataSource.Factory with Integer keys and HistoryEntry values.
   */
  private final Provider<Function4<CoroutineContext, AccountEntity, HistoryFilter, HistoryDataSource.LoadingCallback, DataSource.Factory<Integer, HistoryEntry>>> dataSourceFactoryProvider;

  public HistoryStorageModule_ProvideHistoryStorageProviderFactory(HistoryStorageModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<Function2<DataSource.Factory<Integer, HistoryEntry>, Integer, LiveData<PagedList<HistoryEntry>>>> pagedListFactoryProvider,
      Provider<HistoryDataSource.LoadingCallback> loadingCallbackProvider,
      Provider<Function4<CoroutineContext, AccountEntity, HistoryFilter, HistoryDataSource.LoadingCallback, DataSource.Factory<Integer, HistoryEntry>>> dataSourceFactoryProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.pagedListFactoryProvider = pagedListFactoryProvider;
    this.loadingCallbackProvider = loadingCallbackProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public RepositoryProvider<HistoryStorage> get() {
    // Arguments are evaluated left to right, so the account manager is resolved first and the
    // data-source function last. A provider that throws stops the call before the module runs.
    return provideHistoryStorageProvider(module, accountManagerProvider.get(), pagedListFactoryProvider.get(), loadingCallbackProvider.get(), dataSourceFactoryProvider.get());
  }

  public static HistoryStorageModule_ProvideHistoryStorageProviderFactory create(
      HistoryStorageModule module, Provider<AccountManager> accountManagerProvider,
      Provider<Function2<DataSource.Factory<Integer, HistoryEntry>, Integer, LiveData<PagedList<HistoryEntry>>>> pagedListFactoryProvider,
      Provider<HistoryDataSource.LoadingCallback> loadingCallbackProvider,
      Provider<Function4<CoroutineContext, AccountEntity, HistoryFilter, HistoryDataSource.LoadingCallback, DataSource.Factory<Integer, HistoryEntry>>> dataSourceFactoryProvider) {
    return new HistoryStorageModule_ProvideHistoryStorageProviderFactory(module, accountManagerProvider, pagedListFactoryProvider, loadingCallbackProvider, dataSourceFactoryProvider);
  }

  public static RepositoryProvider<HistoryStorage> provideHistoryStorageProvider(
      HistoryStorageModule instance, AccountManager accountManager,
      Function2<DataSource.Factory<Integer, HistoryEntry>, Integer, LiveData<PagedList<HistoryEntry>>> pagedListFactory,
      HistoryDataSource.LoadingCallback loadingCallback,
      Function4<CoroutineContext, AccountEntity, HistoryFilter, HistoryDataSource.LoadingCallback, DataSource.Factory<Integer, HistoryEntry>> dataSourceFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns a null
    // RepositoryProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryStorageProvider(accountManager, pagedListFactory, loadingCallback, dataSourceFactory));
  }
}
