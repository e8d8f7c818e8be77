/*
 * Supplies a RepositoryProvider<AccountSettingsStorage> from the AccountSettingsModule instance,
 * given the AccountManager and the String-to-AccountSettingsStorage function from the adapter
 * factory. This is the final link of the account-settings chain; the storage factory and the
 * adapter factory are the earlier links. The factory holds only providers and the module, so the
 * module method alone decides how the AccountManager and the function are combined.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.domain.accounts.AccountManager;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage;

public final class AccountSettingsModule_ProvideAccountSettingsStorageProviderFactory implements Factory<RepositoryProvider<AccountSettingsStorage>> {
  private final AccountSettingsModule module;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Typed to match the output of
   * AccountSettingsModule_ProvideAccountSettingsStorageAdapterFactoryFactory.
   */
  private final Provider<Function1<String, AccountSettingsStorage>> adapterFactoryProvider;

  public AccountSettingsModule_ProvideAccountSettingsStorageProviderFactory(
      AccountSettingsModule module, Provider<AccountManager> accountManagerProvider,
      Provider<Function1<String, AccountSettingsStorage>> adapterFactoryProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public RepositoryProvider<AccountSettingsStorage> get() {
    // The AccountManager is fetched before the adapter function, following Java's left-to-right
    // argument evaluation.
    return provideAccountSettingsStorageProvider(module, accountManagerProvider.get(), adapterFactoryProvider.get());
  }

  public static AccountSettingsModule_ProvideAccountSettingsStorageProviderFactory create(
      AccountSettingsModule module, Provider<AccountManager> accountManagerProvider,
      Provider<Function1<String, AccountSettingsStorage>> adapterFactoryProvider) {
    return new AccountSettingsModule_ProvideAccountSettingsStorageProviderFactory(module, accountManagerProvider, adapterFactoryProvider);
  }

  public static RepositoryProvider<AccountSettingsStorage> provideAccountSettingsStorageProvider(
      AccountSettingsModule instance, AccountManager accountManager,
      Function1<String, AccountSettingsStorage> adapterFactory) {
    // A null RepositoryProvider from the module throws here rather than reaching an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountSettingsStorageProvider(accountManager, adapterFactory));
  }
}
