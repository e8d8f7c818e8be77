/*
 * Builds CloudClientImpl objects for Dagger from a CloudServicesConfig and a NetworkManager, each
 * pulled from its Provider on every get() call. create() wraps the providers into a factory, and
 * newInstance() builds a client directly from values the caller already has.
 */
package net.wellenix.android.vsonline.data.vscloud;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.common.CloudServicesConfig;
import net.wellenix.android.vsonline.domain.api.NetworkManager;

public final class CloudClientImpl_Factory implements Factory<CloudClientImpl> {
  private final Provider<CloudServicesConfig> configProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public CloudClientImpl_Factory(
      Provider<CloudServicesConfig> configProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.configProvider = configProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public CloudClientImpl get() {
    // Each call asks both providers afresh, config first, and returns a new client; a null
    // provider fails here with NullPointerException, not in the constructor.
    return newInstance(configProvider.get(), networkManagerProvider.get());
  }

  public static CloudClientImpl_Factory create(Provider<CloudServicesConfig> configProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new CloudClientImpl_Factory(configProvider, networkManagerProvider);
  }

  public static CloudClientImpl newInstance(CloudServicesConfig config,
      NetworkManager networkManager) {
    return new CloudClientImpl(config, networkManager);
  }
}
