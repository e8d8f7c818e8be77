/*
 * Builds AgreementSettingsMapper instances for dependency injection, taking an
 * AgreementSettingsConfig from the stored provider.
 */
package net.wellenix.android.vsonline.data.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.settings.AgreementSettingsConfig;

public final class AgreementSettingsMapper_Factory implements Factory<AgreementSettingsMapper> {
  private final Provider<AgreementSettingsConfig> configProvider;

  public AgreementSettingsMapper_Factory(Provider<AgreementSettingsConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public AgreementSettingsMapper get() {
    // Each call asks the provider again and returns a separate mapper, so callers share nothing
    // unless the provider itself hands out one shared config.
    return newInstance(configProvider.get());
  }

  public static AgreementSettingsMapper_Factory create(
      Provider<AgreementSettingsConfig> configProvider) {
    return new AgreementSettingsMapper_Factory(configProvider);
  }

  /**
   * Direct construction, for callers that already hold a config.
   */
  public static AgreementSettingsMapper newInstance(AgreementSettingsConfig config) {
    return new AgreementSettingsMapper(config);
  }
}
