/*
 * Produces PagedHistoryDataSource.Factory objects for Dagger. It wires in a curried function and a
 * HistoryDataSource.StatusListener. The function takes an account and a history filter and returns
 * a second function from two Integers to a Flow of HistoryList. Each get() pulls both values from
 * their providers and passes them unchanged to newInstance().
 */
package net.wellenix.android.vsonline.data.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity;
import net.wellenix.android.vsonline.domain.history.HistoryFilter;
import net.wellenix.android.vsonline.domain.scan.entity.HistoryList;

public final class PagedHistoryDataSource_Factory_Factory implements Factory<PagedHistoryDataSource.Factory> {
  /**
   * The provided value is itself a function factory: applying it to an AccountEntity and a
   * HistoryFilter yields a function of two Integer arguments that returns a Flow<HistoryList>.
   */
  private final Provider<Function2<AccountEntity, HistoryFilter, Function2<Integer, Integer, Flow<HistoryList>>>> factoryProvider;

  private final Provider<HistoryDataSource.StatusListener> statusListenerProvider;

  public PagedHistoryDataSource_Factory_Factory(
      Provider<Function2<AccountEntity, HistoryFilter, Function2<Integer, Integer, Flow<HistoryList>>>> factoryProvider,
      Provider<HistoryDataSource.StatusListener> statusListenerProvider) {
    this.factoryProvider = factoryProvider;
    this.statusListenerProvider = statusListenerProvider;
  }

  @Override
  public PagedHistoryDataSource.Factory get() {
    // The function and the listener are resolved fresh on every call and are not cached in this
    // factory.
    return newInstance(factoryProvider.get(), statusListenerProvider.get());
  }

  public static PagedHistoryDataSource_Factory_Factory create(
      Provider<Function2<AccountEntity, HistoryFilter, Function2<Integer, Integer, Flow<HistoryList>>>> factoryProvider,
      Provider<HistoryDataSource.StatusListener> statusListenerProvider) {
    return new PagedHistoryDataSource_Factory_Factory(factoryProvider, statusListenerProvider);
  }

  public static PagedHistoryDataSource.Factory newInstance(
      Function2<AccountEntity, HistoryFilter, Function2<Integer, Integer, Flow<HistoryList>>> factory,
      HistoryDataSource.StatusListener statusListener) {
    return new PagedHistoryDataSource.Factory(factory, statusListener);
  }
}
