/*
 * Builds SyncCardRequestMapperImpl objects for Dagger; unlike the other request-mapper factories
 * here, it needs a dependency, a CloudServicesConfig. Each get() reads the config from the stored
 * provider and passes it to a new mapper.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.common.CloudServicesConfig;

public final class SyncCardRequestMapperImpl_Factory implements Factory<SyncCardRequestMapperImpl> {
  private final Provider<CloudServicesConfig> configProvider;

  public SyncCardRequestMapperImpl_Factory(Provider<CloudServicesConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public SyncCardRequestMapperImpl get() {
    // The config is fetched again on every call, so each mapper gets whatever the provider returns
    // at the time it is built.
    return newInstance(configProvider.get());
  }

  public static SyncCardRequestMapperImpl_Factory create(
      Provider<CloudServicesConfig> configProvider) {
    return new SyncCardRequestMapperImpl_Factory(configProvider);
  }

  public static SyncCardRequestMapperImpl newInstance(CloudServicesConfig config) {
    return new SyncCardRequestMapperImpl(config);
  }
}
