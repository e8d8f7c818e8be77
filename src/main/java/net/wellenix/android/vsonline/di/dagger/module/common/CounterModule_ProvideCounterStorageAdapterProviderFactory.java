/*
 * Builds the RepositoryProvider<CounterStorageAdapter>, which is the input type of the counter
 * storage and counter settings storage factories. Each get() resolves an AccountManager and a
 * function from String to CounterStorageAdapter, in that order. It then hands both to the
 * CounterModule instance method provideCounterStorageAdapterProvider and rejects a null result.
 * The module object comes from the creator and is kept for every later call.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.data.globalcounter.CounterStorageAdapter;
import net.wellenix.android.vsonline.domain.accounts.AccountManager;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;

public final class CounterModule_ProvideCounterStorageAdapterProviderFactory implements Factory<RepositoryProvider<CounterStorageAdapter>> {
  private final CounterModule module;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * This class passes the function to the module without calling it, so any String-to-adapter
   * mapping happens only after it leaves this class.
   */
  private final Provider<Function1<String, CounterStorageAdapter>> storageAdapterFactoryProvider;

  public CounterModule_ProvideCounterStorageAdapterProviderFactory(CounterModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<Function1<String, CounterStorageAdapter>> storageAdapterFactoryProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.storageAdapterFactoryProvider = storageAdapterFactoryProvider;
  }

  @Override
  public RepositoryProvider<CounterStorageAdapter> get() {
    // The AccountManager Provider is asked before the adapter-function Provider; if it throws, the
    // second is never asked.
    return provideCounterStorageAdapterProvider(module, accountManagerProvider.get(), storageAdapterFactoryProvider.get());
  }

  public static CounterModule_ProvideCounterStorageAdapterProviderFactory create(
      CounterModule module, Provider<AccountManager> accountManagerProvider,
      Provider<Function1<String, CounterStorageAdapter>> storageAdapterFactoryProvider) {
    return new CounterModule_ProvideCounterStorageAdapterProviderFactory(module, accountManagerProvider, storageAdapterFactoryProvider);
  }

  /**
   * Static path for callers holding the module and both values; the null check still applies.
   */
  public static RepositoryProvider<CounterStorageAdapter> provideCounterStorageAdapterProvider(
      CounterModule instance, AccountManager accountManager,
      Function1<String, CounterStorageAdapter> storageAdapterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideCounterStorageAdapterProvider(accountManager, storageAdapterFactory));
  }
}
