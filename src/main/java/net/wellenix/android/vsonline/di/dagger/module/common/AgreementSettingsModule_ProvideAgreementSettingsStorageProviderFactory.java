/*
 * Supplies a RepositoryProvider<AgreementSettingsStorage> from the AgreementSettingsModule
 * instance, combining the AccountManager with the String-to-AgreementSettingsStorage function from
 * the agreement adapter factory. It is the last link of the agreement-settings chain, after the
 * storage factory and the adapter factory, and has the same shape as the account-settings provider
 * factory. The factory keeps only the module and two providers and caches nothing between calls.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.domain.accounts.AccountManager;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.AgreementSettingsStorage;

public final class AgreementSettingsModule_ProvideAgreementSettingsStorageProviderFactory implements Factory<RepositoryProvider<AgreementSettingsStorage>> {
  private final AgreementSettingsModule module;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Expects the output of
   * AgreementSettingsModule_ProvideAgreementSettingsStorageAdapterFactoryFactory.
   */
  private final Provider<Function1<String, AgreementSettingsStorage>> adapterFactoryProvider;

  public AgreementSettingsModule_ProvideAgreementSettingsStorageProviderFactory(
      AgreementSettingsModule module, Provider<AccountManager> accountManagerProvider,
      Provider<Function1<String, AgreementSettingsStorage>> adapterFactoryProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public RepositoryProvider<AgreementSettingsStorage> get() {
    // Java evaluates these arguments left to right, so the AccountManager is obtained before the
    // adapter function; an exception from either provider aborts the call.
    return provideAgreementSettingsStorageProvider(module, accountManagerProvider.get(), adapterFactoryProvider.get());
  }

  public static AgreementSettingsModule_ProvideAgreementSettingsStorageProviderFactory create(
      AgreementSettingsModule module, Provider<AccountManager> accountManagerProvider,
      Provider<Function1<String, AgreementSettingsStorage>> adapterFactoryProvider) {
    return new AgreementSettingsModule_ProvideAgreementSettingsStorageProviderFactory(module, accountManagerProvider, adapterFactoryProvider);
  }

  public static RepositoryProvider<AgreementSettingsStorage> provideAgreementSettingsStorageProvider(
      AgreementSettingsModule instance, AccountManager accountManager,
      Function1<String, AgreementSettingsStorage> adapterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideAgreementSettingsStorageProvider(accountManager, adapterFactory));
  }
}
