/*
 * Builds SignInAsCustomerUseCase objects for Dagger from a RegistrationService and a
 * CheckCredentialsUseCase. The factory only stores the two providers, and nothing is resolved
 * until get() runs. Each get() call resolves both providers again and constructs a new use case.
 */
package net.wellenix.android.vsonline.domain.registration.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.registration.RegistrationService;

public final class SignInAsCustomerUseCase_Factory implements Factory<SignInAsCustomerUseCase> {
  private final Provider<RegistrationService> serviceProvider;

  private final Provider<CheckCredentialsUseCase> checkCredentialsProvider;

  public SignInAsCustomerUseCase_Factory(Provider<RegistrationService> serviceProvider,
      Provider<CheckCredentialsUseCase> checkCredentialsProvider) {
    this.serviceProvider = serviceProvider;
    this.checkCredentialsProvider = checkCredentialsProvider;
  }

  @Override
  public SignInAsCustomerUseCase get() {
    return newInstance(serviceProvider.get(), checkCredentialsProvider.get());
  }

  public static SignInAsCustomerUseCase_Factory create(
      Provider<RegistrationService> serviceProvider,
      Provider<CheckCredentialsUseCase> checkCredentialsProvider) {
    return new SignInAsCustomerUseCase_Factory(serviceProvider, checkCredentialsProvider);
  }

  /**
   * Bypasses the providers and passes the given service and credential checker straight to the
   * constructor, in the same order that get() supplies them.
   */
  public static SignInAsCustomerUseCase newInstance(RegistrationService service,
      CheckCredentialsUseCase checkCredentials) {
    return new SignInAsCustomerUseCase(service, checkCredentials);
  }
}
