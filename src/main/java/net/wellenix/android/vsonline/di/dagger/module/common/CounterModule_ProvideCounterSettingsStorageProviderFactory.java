/*
 * Produces a RepositoryProvider<CounterSettingsStorage> by passing a resolved
 * RepositoryProvider<CounterStorageAdapter> to provideCounterSettingsStorageProvider on a
 * CounterModule instance. Unlike the agreement factories, this module method is an instance
 * method. The factory therefore keeps the module object it was created with and calls through it
 * on every get().
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.globalcounter.CounterStorageAdapter;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.CounterSettingsStorage;

public final class CounterModule_ProvideCounterSettingsStorageProviderFactory implements Factory<RepositoryProvider<CounterSettingsStorage>> {
  /**
   * Set once from the constructor and never replaced, so every result comes from this one module
   * object.
   */
  private final CounterModule module;

  private final Provider<RepositoryProvider<CounterStorageAdapter>> counterStorageAdapterProvider;

  public CounterModule_ProvideCounterSettingsStorageProviderFactory(CounterModule module,
      Provider<RepositoryProvider<CounterStorageAdapter>> counterStorageAdapterProvider) {
    this.module = module;
    this.counterStorageAdapterProvider = counterStorageAdapterProvider;
  }

  @Override
  public RepositoryProvider<CounterSettingsStorage> get() {
    // The adapter provider is resolved anew on each call before the module method runs.
    return provideCounterSettingsStorageProvider(module, counterStorageAdapterProvider.get());
  }

  public static CounterModule_ProvideCounterSettingsStorageProviderFactory create(
      CounterModule module,
      Provider<RepositoryProvider<CounterStorageAdapter>> counterStorageAdapterProvider) {
    return new CounterModule_ProvideCounterSettingsStorageProviderFactory(module, counterStorageAdapterProvider);
  }

  public static RepositoryProvider<CounterSettingsStorage> provideCounterSettingsStorageProvider(
      CounterModule instance, RepositoryProvider<CounterStorageAdapter> counterStorageAdapter) {
    // A null from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCounterSettingsStorageProvider(counterStorageAdapter));
  }
}
