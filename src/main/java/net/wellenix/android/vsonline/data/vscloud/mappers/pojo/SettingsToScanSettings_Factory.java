/*
 * Builds SettingsToScanSettings for Dagger, handing each new mapper the ScanSettingsConfig
 * supplied by the injected provider.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.settings.ScanSettingsConfig;

public final class SettingsToScanSettings_Factory implements Factory<SettingsToScanSettings> {
  private final Provider<ScanSettingsConfig> configProvider;

  public SettingsToScanSettings_Factory(Provider<ScanSettingsConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public SettingsToScanSettings get() {
    // Reads the config at each get(), so a mapper receives whatever ScanSettingsConfig the
    // provider returns at creation time.
    return newInstance(configProvider.get());
  }

  public static SettingsToScanSettings_Factory create(Provider<ScanSettingsConfig> configProvider) {
    // Makes a new factory per call, since each one wraps its own provider.
    return new SettingsToScanSettings_Factory(configProvider);
  }

  public static SettingsToScanSettings newInstance(ScanSettingsConfig config) {
    return new SettingsToScanSettings(config);
  }
}
