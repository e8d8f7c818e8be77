/*
 * Builds RegistrationServiceImpl objects for Dagger. The factory keeps a provider of
 * CustomerService and, on each get call, takes a dependency from it and passes it to the
 * constructor through newInstance.
 */
package net.wellenix.android.vsonline.data.registration;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.api.vscloud.services.CustomerService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationServiceImpl_Factory implements Factory<RegistrationServiceImpl> {
  private final Provider<CustomerService> customerServiceProvider;

  public RegistrationServiceImpl_Factory(Provider<CustomerService> customerServiceProvider) {
    this.customerServiceProvider = customerServiceProvider;
  }

  @Override
  public RegistrationServiceImpl get() {
    // The provider is asked again on every call, so whether instances share one CustomerService
    // depends on how that provider is scoped.
    return newInstance(customerServiceProvider.get());
  }

  public static RegistrationServiceImpl_Factory create(
      Provider<CustomerService> customerServiceProvider) {
    return new RegistrationServiceImpl_Factory(customerServiceProvider);
  }

  public static RegistrationServiceImpl newInstance(CustomerService customerService) {
    return new RegistrationServiceImpl(customerService);
  }
}
