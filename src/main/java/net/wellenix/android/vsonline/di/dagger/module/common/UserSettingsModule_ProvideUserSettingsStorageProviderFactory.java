/*
 * Supplies a RepositoryProvider of UserSettingsStorage by combining an AccountManager with a
 * String-to-UserSettingsStorage function through
 * UserSettingsModule.provideUserSettingsStorageProvider. On each get(), the account manager is
 * resolved before the adapter function and the module is called again. The class keeps no state
 * besides the module and the two providers. The adapter function has the same type as the output
 * of UserSettingsModule_ProvideUserSettingsStorageAdapterFactoryFactory. If the module returns
 * null, Preconditions raises a NullPointerException.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.domain.accounts.AccountManager;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage;

public final class UserSettingsModule_ProvideUserSettingsStorageProviderFactory implements Factory<RepositoryProvider<UserSettingsStorage>> {
  private final UserSettingsModule module;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Holds only a provider, so the String-to-storage function is fetched when get() runs, not when
   * this object is constructed.
   */
  private final Provider<Function1<String, UserSettingsStorage>> adapterFactoryProvider;

  public UserSettingsModule_ProvideUserSettingsStorageProviderFactory(UserSettingsModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<Function1<String, UserSettingsStorage>> adapterFactoryProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public RepositoryProvider<UserSettingsStorage> get() {
    return provideUserSettingsStorageProvider(module, accountManagerProvider.get(), adapterFactoryProvider.get());
  }

  public static UserSettingsModule_ProvideUserSettingsStorageProviderFactory create(
      UserSettingsModule module, Provider<AccountManager> accountManagerProvider,
      Provider<Function1<String, UserSettingsStorage>> adapterFactoryProvider) {
    return new UserSettingsModule_ProvideUserSettingsStorageProviderFactory(module, accountManagerProvider, adapterFactoryProvider);
  }

  public static RepositoryProvider<UserSettingsStorage> provideUserSettingsStorageProvider(
      UserSettingsModule instance, AccountManager accountManager,
      Function1<String, UserSettingsStorage> adapterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserSettingsStorageProvider(accountManager, adapterFactory));
  }
}
