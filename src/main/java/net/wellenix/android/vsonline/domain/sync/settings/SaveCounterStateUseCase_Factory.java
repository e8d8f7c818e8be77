/*
 * Builds SaveCounterStateUseCase objects from a coroutine context and a RepositoryProvider of
 * CounterStorage, resolving both from stored providers on each get() call and constructing through
 * newInstance.
 */
package net.wellenix.android.vsonline.domain.sync.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.globalcounter.CounterStorage;

public final class SaveCounterStateUseCase_Factory implements Factory<SaveCounterStateUseCase> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * Holds a provider of the RepositoryProvider wrapper, not of the storage; get() passes the
   * wrapper itself, so any lookup of CounterStorage through it happens inside
   * SaveCounterStateUseCase, not here.
   */
  private final Provider<RepositoryProvider<CounterStorage>> counterStorageProvider;

  public SaveCounterStateUseCase_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<CounterStorage>> counterStorageProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.counterStorageProvider = counterStorageProvider;
  }

  @Override
  public SaveCounterStateUseCase get() {
    return newInstance(coroutineContextProvider.get(), counterStorageProvider.get());
  }

  public static SaveCounterStateUseCase_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<CounterStorage>> counterStorageProvider) {
    // Stores the providers unresolved, deferring every lookup to get().
    return new SaveCounterStateUseCase_Factory(coroutineContextProvider, counterStorageProvider);
  }

  public static SaveCounterStateUseCase newInstance(CoroutineContext coroutineContext,
      RepositoryProvider<CounterStorage> counterStorage) {
    return new SaveCounterStateUseCase(coroutineContext, counterStorage);
  }
}
