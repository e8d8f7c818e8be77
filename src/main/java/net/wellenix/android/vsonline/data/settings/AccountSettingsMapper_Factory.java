/*
 * Builds AccountSettingsMapper instances for dependency injection, taking an AccountSettingsConfig
 * from a provider.
 */
package net.wellenix.android.vsonline.data.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.settings.AccountSettingsConfig;

public final class AccountSettingsMapper_Factory implements Factory<AccountSettingsMapper> {
  private final Provider<AccountSettingsConfig> configProvider;

  public AccountSettingsMapper_Factory(Provider<AccountSettingsConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public AccountSettingsMapper get() {
    // The provider is asked again on every call, and each call returns a new mapper built with
    // whatever config the provider gives at that moment.
    return newInstance(configProvider.get());
  }

  public static AccountSettingsMapper_Factory create(
      Provider<AccountSettingsConfig> configProvider) {
    return new AccountSettingsMapper_Factory(configProvider);
  }

  /**
   * Builds a mapper from a config in hand, with no provider involved.
   */
  public static AccountSettingsMapper newInstance(AccountSettingsConfig config) {
    return new AccountSettingsMapper(config);
  }
}
