/*
 * Makes a ReferenceService available for injection. get() obtains a CloudServicesApi from its
 * provider and delegates to CloudServicesModule.provideReferenceService, rejecting a null result.
 */
package net.wellenix.android.vsonline.di.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.common.CloudServicesApi;
import net.wellenix.android.vsonline.domain.api.vscloud.services.ReferenceService;

public final class CloudServicesModule_ProvideReferenceServiceFactory implements Factory<ReferenceService> {
  private final Provider<CloudServicesApi> cloudServicesProvider;

  public CloudServicesModule_ProvideReferenceServiceFactory(
      Provider<CloudServicesApi> cloudServicesProvider) {
    // Kept unresolved so the API is requested lazily, once per get() call, and never at
    // construction.
    this.cloudServicesProvider = cloudServicesProvider;
  }

  @Override
  public ReferenceService get() {
    return provideReferenceService(cloudServicesProvider.get());
  }

  public static CloudServicesModule_ProvideReferenceServiceFactory create(
      Provider<CloudServicesApi> cloudServicesProvider) {
    // Convenience factory method; it performs no checks and simply calls the constructor with the
    // provider.
    return new CloudServicesModule_ProvideReferenceServiceFactory(cloudServicesProvider);
  }

  public static ReferenceService provideReferenceService(CloudServicesApi cloudServices) {
    // Static path for callers that hold a CloudServicesApi; a null service from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(CloudServicesModule.provideReferenceService(cloudServices));
  }
}
