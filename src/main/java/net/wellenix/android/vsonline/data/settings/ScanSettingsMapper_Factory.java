/*
 * Builds ScanSettingsMapper instances for dependency injection, taking a ScanSettingsConfig from
 * the stored provider.
 */
package net.wellenix.android.vsonline.data.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.settings.ScanSettingsConfig;

public final class ScanSettingsMapper_Factory implements Factory<ScanSettingsMapper> {
  private final Provider<ScanSettingsConfig> configProvider;

  public ScanSettingsMapper_Factory(Provider<ScanSettingsConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ScanSettingsMapper get() {
    // Each call asks the provider again and returns a new mapper, so this factory caches nothing
    // between calls.
    return newInstance(configProvider.get());
  }

  public static ScanSettingsMapper_Factory create(Provider<ScanSettingsConfig> configProvider) {
    return new ScanSettingsMapper_Factory(configProvider);
  }

  /**
   * Builds a mapper directly from a config the caller already has.
   */
  public static ScanSettingsMapper newInstance(ScanSettingsConfig config) {
    return new ScanSettingsMapper(config);
  }
}
