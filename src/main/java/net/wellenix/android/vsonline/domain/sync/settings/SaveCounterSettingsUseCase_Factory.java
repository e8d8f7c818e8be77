/*
 * Produces SaveCounterSettingsUseCase objects. The static create method or the constructor
 * captures providers for a coroutine context and for a RepositoryProvider of
 * CounterSettingsStorage, and get() resolves both on each call before delegating to newInstance.
 */
package net.wellenix.android.vsonline.domain.sync.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.CounterSettingsStorage;

public final class SaveCounterSettingsUseCase_Factory implements Factory<SaveCounterSettingsUseCase> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<RepositoryProvider<CounterSettingsStorage>> counterSettingsStorageProvider;

  public SaveCounterSettingsUseCase_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<CounterSettingsStorage>> counterSettingsStorageProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.counterSettingsStorageProvider = counterSettingsStorageProvider;
  }

  @Override
  public SaveCounterSettingsUseCase get() {
    // No instance is cached in this class, so two get() calls yield two distinct use case objects
    // even when the providers return the same dependencies.
    return newInstance(coroutineContextProvider.get(), counterSettingsStorageProvider.get());
  }

  public static SaveCounterSettingsUseCase_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<CounterSettingsStorage>> counterSettingsStorageProvider) {
    return new SaveCounterSettingsUseCase_Factory(coroutineContextProvider, counterSettingsStorageProvider);
  }

  /**
   * Used when the context and storage wrapper are already at hand; it does no provider lookup and
   * no argument checks.
   */
  public static SaveCounterSettingsUseCase newInstance(CoroutineContext coroutineContext,
      RepositoryProvider<CounterSettingsStorage> counterSettingsStorage) {
    return new SaveCounterSettingsUseCase(coroutineContext, counterSettingsStorage);
  }
}
