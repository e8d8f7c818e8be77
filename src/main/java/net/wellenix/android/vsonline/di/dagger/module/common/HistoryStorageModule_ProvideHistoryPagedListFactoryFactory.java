/*
 * Supplies a function that takes a DataSource.Factory of HistoryEntry and an Integer and returns
 * LiveData of a PagedList of HistoryEntry. HistoryStorageModule builds it with no other inputs.
 * get() forwards to the static helper, which calls the module and rejects null.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function2;

import net.wellenix.android.vsonline.domain.history.HistoryEntry;

public final class HistoryStorageModule_ProvideHistoryPagedListFactoryFactory implements Factory<Function2<DataSource.Factory<Integer, HistoryEntry>, Integer, LiveData<PagedList<HistoryEntry>>>> {
  private final HistoryStorageModule module;

  public HistoryStorageModule_ProvideHistoryPagedListFactoryFactory(HistoryStorageModule module) {
    this.module = module;
  }

  @Override
  public Function2<DataSource.Factory<Integer, HistoryEntry>, Integer, LiveData<PagedList<HistoryEntry>>> get(
      ) {
    // No providers are involved, so the only state read is the module reference set in the
    // constructor.
    return provideHistoryPagedListFactory(module);
  }

  public static HistoryStorageModule_ProvideHistoryPagedListFactoryFactory create(
      HistoryStorageModule module) {
    return new HistoryStorageModule_ProvideHistoryPagedListFactoryFactory(module);
  }

  public static Function2<DataSource.Factory<Integer, HistoryEntry>, Integer, LiveData<PagedList<HistoryEntry>>> provideHistoryPagedListFactory(
      HistoryStorageModule instance) {
    // Throws NullPointerException if the module hands back null instead of a function.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryPagedListFactory());
  }
}
