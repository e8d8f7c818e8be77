/*
 * Builds UserSettingsMapper instances for dependency injection, taking a UserSettingsConfig from
 * the stored provider.
 */
package net.wellenix.android.vsonline.data.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.settings.UserSettingsConfig;

public final class UserSettingsMapper_Factory implements Factory<UserSettingsMapper> {
  private final Provider<UserSettingsConfig> configProvider;

  public UserSettingsMapper_Factory(Provider<UserSettingsConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public UserSettingsMapper get() {
    // Every call asks the provider again and wraps its config in a separate mapper; no instance is
    // kept here.
    return newInstance(configProvider.get());
  }

  public static UserSettingsMapper_Factory create(
      Provider<UserSettingsConfig> configProvider) {
    return new UserSettingsMapper_Factory(configProvider);
  }

  /**
   * Direct construction for callers that already hold a config.
   */
  public static UserSettingsMapper newInstance(UserSettingsConfig config) {
    return new UserSettingsMapper(config);
  }
}
