/*
 * Builds CheckCustomerRegFormUseCase objects for Dagger around a CheckRegFormUseCase. The factory
 * only stores the provider at construction and reads it when get() runs.
 */
package net.wellenix.android.vsonline.domain.registration.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckCustomerRegFormUseCase_Factory implements Factory<CheckCustomerRegFormUseCase> {
  private final Provider<CheckRegFormUseCase> checkRegFormProvider;

  public CheckCustomerRegFormUseCase_Factory(Provider<CheckRegFormUseCase> checkRegFormProvider) {
    this.checkRegFormProvider = checkRegFormProvider;
  }

  @Override
  public CheckCustomerRegFormUseCase get() {
    // Each call yields a new use case object. Whether the wrapped CheckRegFormUseCase is shared
    // between calls depends on the provider passed in.
    return newInstance(checkRegFormProvider.get());
  }

  public static CheckCustomerRegFormUseCase_Factory create(
      Provider<CheckRegFormUseCase> checkRegFormProvider) {
    return new CheckCustomerRegFormUseCase_Factory(checkRegFormProvider);
  }

  public static CheckCustomerRegFormUseCase newInstance(CheckRegFormUseCase checkRegForm) {
    return new CheckCustomerRegFormUseCase(checkRegForm);
  }
}
