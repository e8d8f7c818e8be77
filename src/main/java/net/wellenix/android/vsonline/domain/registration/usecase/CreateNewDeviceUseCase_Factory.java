/*
 * Builds CreateNewDeviceUseCase objects for Dagger by combining a RegistrationService and a
 * CheckDeviceRegFormUseCase, each drawn from its own provider. Both providers are queried on every
 * get(). The result is always a new use case, and its dependencies may also be new, depending on
 * how those providers are scoped.
 */
package net.wellenix.android.vsonline.domain.registration.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.registration.RegistrationService;

public final class CreateNewDeviceUseCase_Factory implements Factory<CreateNewDeviceUseCase> {
  private final Provider<RegistrationService> serviceProvider;

  private final Provider<CheckDeviceRegFormUseCase> checkDeviceRegFormProvider;

  public CreateNewDeviceUseCase_Factory(Provider<RegistrationService> serviceProvider,
      Provider<CheckDeviceRegFormUseCase> checkDeviceRegFormProvider) {
    this.serviceProvider = serviceProvider;
    this.checkDeviceRegFormProvider = checkDeviceRegFormProvider;
  }

  @Override
  public CreateNewDeviceUseCase get() {
    // The service provider is read before the form-checker provider, matching the argument order
    // of newInstance and the constructor.
    return newInstance(serviceProvider.get(), checkDeviceRegFormProvider.get());
  }

  public static CreateNewDeviceUseCase_Factory create(
      Provider<RegistrationService> serviceProvider,
      Provider<CheckDeviceRegFormUseCase> checkDeviceRegFormProvider) {
    return new CreateNewDeviceUseCase_Factory(serviceProvider, checkDeviceRegFormProvider);
  }

  public static CreateNewDeviceUseCase newInstance(RegistrationService service,
      CheckDeviceRegFormUseCase checkDeviceRegForm) {
    return new CreateNewDeviceUseCase(service, checkDeviceRegForm);
  }
}
