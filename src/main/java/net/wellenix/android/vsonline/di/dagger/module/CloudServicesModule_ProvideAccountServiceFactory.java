/*
 * Supplies an AccountService for injection. get() takes a CloudServicesApi from its provider,
 * passes it to CloudServicesModule.provideAccountService and fails fast if the result is null.
 */
package net.wellenix.android.vsonline.di.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.common.CloudServicesApi;
import net.wellenix.android.vsonline.domain.api.vscloud.services.AccountService;

public final class CloudServicesModule_ProvideAccountServiceFactory implements Factory<AccountService> {
  /**
   * Resolved again on every get() call, because this class stores no AccountService or API
   * instance of its own.
   */
  private final Provider<CloudServicesApi> cloudServicesProvider;

  public CloudServicesModule_ProvideAccountServiceFactory(
      Provider<CloudServicesApi> cloudServicesProvider) {
    this.cloudServicesProvider = cloudServicesProvider;
  }

  @Override
  public AccountService get() {
    return provideAccountService(cloudServicesProvider.get());
  }

  public static CloudServicesModule_ProvideAccountServiceFactory create(
      Provider<CloudServicesApi> cloudServicesProvider) {
    return new CloudServicesModule_ProvideAccountServiceFactory(cloudServicesProvider);
  }

  /**
   * Static, so a caller that already holds a CloudServicesApi can build the service without a
   * factory. A null from the module throws NullPointerException instead of reaching an injection
   * site.
   */
  public static AccountService provideAccountService(CloudServicesApi cloudServices) {
    return Preconditions.checkNotNullFromProvides(CloudServicesModule.provideAccountService(cloudServices));
  }
}
