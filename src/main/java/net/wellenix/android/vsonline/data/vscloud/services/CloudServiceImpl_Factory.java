/*
 * Builds CloudServiceImpl objects for Dagger from a CloudGateway and a CloudClient. get() resolves
 * both stored providers, gateway first, and passes them to newInstance. Each call returns a new
 * service.
 */
package net.wellenix.android.vsonline.data.vscloud.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.base.CloudClient;
import net.wellenix.android.vsonline.data.vscloud.base.CloudGateway;

public final class CloudServiceImpl_Factory implements Factory<CloudServiceImpl> {
  private final Provider<CloudGateway> gatewayProvider;

  private final Provider<CloudClient> cloudClientProvider;

  public CloudServiceImpl_Factory(Provider<CloudGateway> gatewayProvider,
      Provider<CloudClient> cloudClientProvider) {
    this.gatewayProvider = gatewayProvider;
    this.cloudClientProvider = cloudClientProvider;
  }

  @Override
  public CloudServiceImpl get() {
    // Both providers are asked again on each call, so whether services share a gateway or client
    // depends on those bindings.
    return newInstance(gatewayProvider.get(), cloudClientProvider.get());
  }

  public static CloudServiceImpl_Factory create(Provider<CloudGateway> gatewayProvider,
      Provider<CloudClient> cloudClientProvider) {
    return new CloudServiceImpl_Factory(gatewayProvider, cloudClientProvider);
  }

  public static CloudServiceImpl newInstance(CloudGateway gateway, CloudClient cloudClient) {
    return new CloudServiceImpl(gateway, cloudClient);
  }
}
