/*
 * Builds SignUpAsCustomerUseCase objects for Dagger from a RegistrationService and a
 * CheckCustomerRegFormUseCase. That checker is itself built around a CheckRegFormUseCase by its
 * own factory, so each get() here can pull a two-level chain of objects. Both providers are kept
 * from construction and read on every call.
 */
package net.wellenix.android.vsonline.domain.registration.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.registration.RegistrationService;

public final class SignUpAsCustomerUseCase_Factory implements Factory<SignUpAsCustomerUseCase> {
  private final Provider<RegistrationService> serviceProvider;

  private final Provider<CheckCustomerRegFormUseCase> checkCustomerRegFormProvider;

  public SignUpAsCustomerUseCase_Factory(Provider<RegistrationService> serviceProvider,
      Provider<CheckCustomerRegFormUseCase> checkCustomerRegFormProvider) {
    this.serviceProvider = serviceProvider;
    this.checkCustomerRegFormProvider = checkCustomerRegFormProvider;
  }

  @Override
  public SignUpAsCustomerUseCase get() {
    // Whatever the providers return, including null, is passed unchanged to the constructor. This
    // factory performs no checks of its own.
    return newInstance(serviceProvider.get(), checkCustomerRegFormProvider.get());
  }

  public static SignUpAsCustomerUseCase_Factory create(
      Provider<RegistrationService> serviceProvider,
      Provider<CheckCustomerRegFormUseCase> checkCustomerRegFormProvider) {
    return new SignUpAsCustomerUseCase_Factory(serviceProvider, checkCustomerRegFormProvider);
  }

  public static SignUpAsCustomerUseCase newInstance(RegistrationService service,
      CheckCustomerRegFormUseCase checkCustomerRegForm) {
    return new SignUpAsCustomerUseCase(service, checkCustomerRegForm);
  }
}
