/*
 * Creates CustomerService instances from a CloudServicesApi.
 * CloudServicesModule.provideCustomerService does the construction, and a null check guards its
 * return value.
 */
package net.wellenix.android.vsonline.di.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.common.CloudServicesApi;
import net.wellenix.android.vsonline.domain.api.vscloud.services.CustomerService;

public final class CloudServicesModule_ProvideCustomerServiceFactory implements Factory<CustomerService> {
  private final Provider<CloudServicesApi> cloudServicesProvider;

  public CloudServicesModule_ProvideCustomerServiceFactory(
      Provider<CloudServicesApi> cloudServicesProvider) {
    this.cloudServicesProvider = cloudServicesProvider;
  }

  @Override
  public CustomerService get() {
    return provideCustomerService(cloudServicesProvider.get());
  }

  /**
   * Static entry point that only wraps the given provider, equivalent to calling the public
   * constructor.
   */
  public static CloudServicesModule_ProvideCustomerServiceFactory create(
      Provider<CloudServicesApi> cloudServicesProvider) {
    return new CloudServicesModule_ProvideCustomerServiceFactory(cloudServicesProvider);
  }

  /**
   * A null from the module becomes a NullPointerException, so a missing service fails at injection
   * time rather than at first use.
   */
  public static CustomerService provideCustomerService(CloudServicesApi cloudServices) {
    return Preconditions.checkNotNullFromProvides(CloudServicesModule.provideCustomerService(cloudServices));
  }
}
