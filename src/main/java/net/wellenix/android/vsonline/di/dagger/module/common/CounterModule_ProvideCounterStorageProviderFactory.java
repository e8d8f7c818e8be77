/*
 * Produces a RepositoryProvider<CounterStorage> from a RepositoryProvider<CounterStorageAdapter>
 * through the CounterModule instance method provideCounterStorageProvider. It has the same shape
 * as the counter settings storage factory, with the same module type and input type but a
 * different result. Both results are therefore derived from adapter providers of one type.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.globalcounter.CounterStorageAdapter;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.globalcounter.CounterStorage;

public final class CounterModule_ProvideCounterStorageProviderFactory implements Factory<RepositoryProvider<CounterStorage>> {
  private final CounterModule module;

  private final Provider<RepositoryProvider<CounterStorageAdapter>> counterStorageAdapterProvider;

  public CounterModule_ProvideCounterStorageProviderFactory(CounterModule module,
      Provider<RepositoryProvider<CounterStorageAdapter>> counterStorageAdapterProvider) {
    this.module = module;
    this.counterStorageAdapterProvider = counterStorageAdapterProvider;
  }

  @Override
  public RepositoryProvider<CounterStorage> get() {
    // The adapter provider is resolved on each get(). Whether this and the settings storage
    // factory share one adapter provider depends on the Provider passed in, not on this class.
    return provideCounterStorageProvider(module, counterStorageAdapterProvider.get());
  }

  public static CounterModule_ProvideCounterStorageProviderFactory create(CounterModule module,
      Provider<RepositoryProvider<CounterStorageAdapter>> counterStorageAdapterProvider) {
    return new CounterModule_ProvideCounterStorageProviderFactory(module, counterStorageAdapterProvider);
  }

  public static RepositoryProvider<CounterStorage> provideCounterStorageProvider(
      CounterModule instance, RepositoryProvider<CounterStorageAdapter> counterStorageAdapter) {
    return Preconditions.checkNotNullFromProvides(instance.provideCounterStorageProvider(counterStorageAdapter));
  }
}
