/*
 * Wires a CounterService into injection. It takes a CloudServicesApi from its provider, passes it
 * to CloudServicesModule.provideCounterService and guards the result against null.
 */
package net.wellenix.android.vsonline.di.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.common.CloudServicesApi;
import net.wellenix.android.vsonline.domain.api.vscloud.services.CounterService;

public final class CloudServicesModule_ProvideCounterServiceFactory implements Factory<CounterService> {
  private final Provider<CloudServicesApi> cloudServicesProvider;

  public CloudServicesModule_ProvideCounterServiceFactory(
      Provider<CloudServicesApi> cloudServicesProvider) {
    // The provider is kept rather than its value, so constructing this factory does not trigger
    // creation of the API.
    this.cloudServicesProvider = cloudServicesProvider;
  }

  @Override
  public CounterService get() {
    // No caching: two get() calls mean two module calls, each with a freshly requested
    // CloudServicesApi.
    return provideCounterService(cloudServicesProvider.get());
  }

  public static CloudServicesModule_ProvideCounterServiceFactory create(
      Provider<CloudServicesApi> cloudServicesProvider) {
    return new CloudServicesModule_ProvideCounterServiceFactory(cloudServicesProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static CounterService provideCounterService(CloudServicesApi cloudServices) {
    return Preconditions.checkNotNullFromProvides(CloudServicesModule.provideCounterService(cloudServices));
  }
}
