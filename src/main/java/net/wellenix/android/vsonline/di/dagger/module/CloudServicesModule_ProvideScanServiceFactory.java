/*
 * Delivers a ScanService on request. It passes a CloudServicesApi from its provider into
 * CloudServicesModule.provideScanService and refuses a null outcome.
 */
package net.wellenix.android.vsonline.di.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.common.CloudServicesApi;
import net.wellenix.android.vsonline.domain.api.vscloud.services.ScanService;

public final class CloudServicesModule_ProvideScanServiceFactory implements Factory<ScanService> {
  private final Provider<CloudServicesApi> cloudServicesProvider;

  public CloudServicesModule_ProvideScanServiceFactory(
      Provider<CloudServicesApi> cloudServicesProvider) {
    // Held as a Provider so each get() asks for the API at that moment rather than reusing one
    // fetched earlier.
    this.cloudServicesProvider = cloudServicesProvider;
  }

  @Override
  public ScanService get() {
    return provideScanService(cloudServicesProvider.get());
  }

  public static CloudServicesModule_ProvideScanServiceFactory create(
      Provider<CloudServicesApi> cloudServicesProvider) {
    return new CloudServicesModule_ProvideScanServiceFactory(cloudServicesProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws NullPointerException and no
   * ScanService is returned.
   */
  public static ScanService provideScanService(CloudServicesApi cloudServices) {
    return Preconditions.checkNotNullFromProvides(CloudServicesModule.provideScanService(cloudServices));
  }
}
