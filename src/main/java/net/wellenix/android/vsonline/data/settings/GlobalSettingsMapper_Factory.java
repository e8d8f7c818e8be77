/*
 * Builds GlobalSettingsMapper instances for dependency injection, taking a GlobalSettingsConfig
 * from the stored provider.
 */
package net.wellenix.android.vsonline.data.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.settings.GlobalSettingsConfig;

public final class GlobalSettingsMapper_Factory implements Factory<GlobalSettingsMapper> {
  private final Provider<GlobalSettingsConfig> configProvider;

  public GlobalSettingsMapper_Factory(Provider<GlobalSettingsConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public GlobalSettingsMapper get() {
    // Each call resolves the config again and returns a separate mapper; this factory keeps no
    // instance of its own.
    return newInstance(configProvider.get());
  }

  public static GlobalSettingsMapper_Factory create(
      Provider<GlobalSettingsConfig> configProvider) {
    return new GlobalSettingsMapper_Factory(configProvider);
  }

  /**
   * Builds a mapper from a config already in hand, without a provider.
   */
  public static GlobalSettingsMapper newInstance(GlobalSettingsConfig config) {
    return new GlobalSettingsMapper(config);
  }
}
