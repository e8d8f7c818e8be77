/*
 * Supplies a RepositoryProvider<ScanSettingsStorage>, which ScanSettingsModule builds from an
 * AccountManager and a function that maps a String to ScanSettingsStorage. This closes the scan
 * settings chain: the storage factory output feeds the adapter factory, whose output is the
 * adapterFactory used here. get() resolves both providers and forwards to the static provide
 * method.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.domain.accounts.AccountManager;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.ScanSettingsStorage;

public final class ScanSettingsModule_ProvideScanSettingsStorageProviderFactory implements Factory<RepositoryProvider<ScanSettingsStorage>> {
  private final ScanSettingsModule module;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Has the Function1<String, ScanSettingsStorage> type returned by ScanSettingsModule's adapter
   * factory provision.
   */
  private final Provider<Function1<String, ScanSettingsStorage>> adapterFactoryProvider;

  public ScanSettingsModule_ProvideScanSettingsStorageProviderFactory(ScanSettingsModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<Function1<String, ScanSettingsStorage>> adapterFactoryProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public RepositoryProvider<ScanSettingsStorage> get() {
    // Both providers are read on every call, AccountManager first, and nothing is cached.
    return provideScanSettingsStorageProvider(module, accountManagerProvider.get(), adapterFactoryProvider.get());
  }

  public static ScanSettingsModule_ProvideScanSettingsStorageProviderFactory create(
      ScanSettingsModule module, Provider<AccountManager> accountManagerProvider,
      Provider<Function1<String, ScanSettingsStorage>> adapterFactoryProvider) {
    return new ScanSettingsModule_ProvideScanSettingsStorageProviderFactory(module, accountManagerProvider, adapterFactoryProvider);
  }

  public static RepositoryProvider<ScanSettingsStorage> provideScanSettingsStorageProvider(
      ScanSettingsModule instance, AccountManager accountManager,
      Function1<String, ScanSettingsStorage> adapterFactory) {
    // A null module result throws NullPointerException rather than entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideScanSettingsStorageProvider(accountManager, adapterFactory));
  }
}
