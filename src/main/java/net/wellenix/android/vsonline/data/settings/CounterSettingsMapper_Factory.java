/*
 * Builds CounterSettingsMapper instances for dependency injection, taking a CounterSettingsConfig
 * from the stored provider.
 */
package net.wellenix.android.vsonline.data.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.settings.CounterSettingsConfig;

public final class CounterSettingsMapper_Factory implements Factory<CounterSettingsMapper> {
  private final Provider<CounterSettingsConfig> configProvider;

  public CounterSettingsMapper_Factory(Provider<CounterSettingsConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public CounterSettingsMapper get() {
    // Every get asks the provider again and wraps the result in a new mapper, so no mapper
    // instance is cached here.
    return newInstance(configProvider.get());
  }

  public static CounterSettingsMapper_Factory create(
      Provider<CounterSettingsConfig> configProvider) {
    return new CounterSettingsMapper_Factory(configProvider);
  }

  /**
   * Skips the provider and builds a mapper straight from a given config.
   */
  public static CounterSettingsMapper newInstance(CounterSettingsConfig config) {
    return new CounterSettingsMapper(config);
  }
}
