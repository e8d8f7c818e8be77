/*
 * Fills the three injected fields of an AppLauncher from Dagger providers: the account manager and
 * the use cases that read and update user settings. The providers are stored at construction. Each
 * injectMembers call asks each provider once for an instance, in a fixed order, and writes the
 * results into the target. The static inject methods each write one field directly, so a caller
 * that already holds an instance can set that field without going through a provider.
 */
package net.wellenix.android.vsonline.presentation.platform;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.accounts.AccountManager;
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.UpdateUserSettingsUseCase;

public final class AppLauncher_MembersInjector implements MembersInjector<AppLauncher> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<GetUserSettingsUseCase> getUserSettingsProvider;

  private final Provider<UpdateUserSettingsUseCase> updateUserSettingsProvider;

  public AppLauncher_MembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<GetUserSettingsUseCase> getUserSettingsProvider,
      Provider<UpdateUserSettingsUseCase> updateUserSettingsProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.getUserSettingsProvider = getUserSettingsProvider;
    this.updateUserSettingsProvider = updateUserSettingsProvider;
  }

  /**
   * Returns a new injector on every call and keeps no cache, so two calls give two injectors that
   * share the same three providers.
   */
  public static MembersInjector<AppLauncher> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<GetUserSettingsUseCase> getUserSettingsProvider,
      Provider<UpdateUserSettingsUseCase> updateUserSettingsProvider) {
    return new AppLauncher_MembersInjector(accountManagerProvider, getUserSettingsProvider, updateUserSettingsProvider);
  }

  @Override
  public void injectMembers(AppLauncher instance) {
    // get() runs on every injection, so whether two AppLaunchers share an AccountManager or use
    // case depends on how each provider is scoped, not on this class.
    injectAccountManager(instance, accountManagerProvider.get());
    injectGetUserSettings(instance, getUserSettingsProvider.get());
    injectUpdateUserSettings(instance, updateUserSettingsProvider.get());
  }

  /**
   * The fields are written by plain assignment, so they must be visible from this package; the
   * value is stored as given, with no null check.
   */
  public static void injectAccountManager(AppLauncher instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectGetUserSettings(AppLauncher instance,
      GetUserSettingsUseCase getUserSettings) {
    instance.getUserSettings = getUserSettings;
  }

  public static void injectUpdateUserSettings(AppLauncher instance,
      UpdateUserSettingsUseCase updateUserSettings) {
    instance.updateUserSettings = updateUserSettings;
  }
}
