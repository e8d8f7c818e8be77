/*
 * Turns a CloudServicesApi into a CloudService for injection.
 * CloudServicesModule.provideCloudService does the construction, and a null result is rejected.
 */
package net.wellenix.android.vsonline.di.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.common.CloudServicesApi;
import net.wellenix.android.vsonline.domain.api.vscloud.services.CloudService;

public final class CloudServicesModule_ProvideCloudServiceFactory implements Factory<CloudService> {
  private final Provider<CloudServicesApi> cloudServicesProvider;

  public CloudServicesModule_ProvideCloudServiceFactory(
      Provider<CloudServicesApi> cloudServicesProvider) {
    this.cloudServicesProvider = cloudServicesProvider;
  }

  @Override
  public CloudService get() {
    // Each call fetches the API again and calls the module method again. Any reuse of a single
    // CloudService depends on the provider and the module, not on this class.
    return provideCloudService(cloudServicesProvider.get());
  }

  public static CloudServicesModule_ProvideCloudServiceFactory create(
      Provider<CloudServicesApi> cloudServicesProvider) {
    return new CloudServicesModule_ProvideCloudServiceFactory(cloudServicesProvider);
  }

  /**
   * Usable without a factory instance when a caller already holds the CloudServicesApi; a null
   * from the module becomes a NullPointerException.
   */
  public static CloudService provideCloudService(CloudServicesApi cloudServices) {
    return Preconditions.checkNotNullFromProvides(CloudServicesModule.provideCloudService(cloudServices));
  }
}
