/*
 * Builds CloudRequestInterceptor objects for Dagger from a CloudServicesConfig and a
 * GlobalSettingsStorage. get() reads the config provider first and the storage provider second,
 * then hands both to newInstance, which calls the constructor. This factory keeps no instance of
 * its own, so every get() produces a new interceptor.
 */
package net.wellenix.android.vsonline.data.vscloud.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.common.CloudServicesConfig;
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsStorage;

public final class CloudRequestInterceptor_Factory implements Factory<CloudRequestInterceptor> {
  private final Provider<CloudServicesConfig> configProvider;

  private final Provider<GlobalSettingsStorage> storageProvider;

  public CloudRequestInterceptor_Factory(Provider<CloudServicesConfig> configProvider,
      Provider<GlobalSettingsStorage> storageProvider) {
    this.configProvider = configProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public CloudRequestInterceptor get() {
    return newInstance(configProvider.get(), storageProvider.get());
  }

  /**
   * Wraps the two providers without reading them; they are only asked for values when get() runs.
   */
  public static CloudRequestInterceptor_Factory create(
      Provider<CloudServicesConfig> configProvider,
      Provider<GlobalSettingsStorage> storageProvider) {
    return new CloudRequestInterceptor_Factory(configProvider, storageProvider);
  }

  /**
   * Arguments follow the constructor's order: config first, then storage.
   */
  public static CloudRequestInterceptor newInstance(CloudServicesConfig config,
      GlobalSettingsStorage storage) {
    return new CloudRequestInterceptor(config, storage);
  }
}
