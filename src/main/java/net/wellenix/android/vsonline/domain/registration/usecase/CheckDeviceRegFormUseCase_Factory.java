/*
 * Builds CheckDeviceRegFormUseCase objects for Dagger from a CheckRegFormUseCase provider. The
 * provider is read only when get() runs, so constructing the factory triggers no dependency
 * lookup.
 */
package net.wellenix.android.vsonline.domain.registration.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckDeviceRegFormUseCase_Factory implements Factory<CheckDeviceRegFormUseCase> {
  private final Provider<CheckRegFormUseCase> checkRegFormProvider;

  public CheckDeviceRegFormUseCase_Factory(Provider<CheckRegFormUseCase> checkRegFormProvider) {
    this.checkRegFormProvider = checkRegFormProvider;
  }

  @Override
  public CheckDeviceRegFormUseCase get() {
    return newInstance(checkRegFormProvider.get());
  }

  public static CheckDeviceRegFormUseCase_Factory create(
      Provider<CheckRegFormUseCase> checkRegFormProvider) {
    return new CheckDeviceRegFormUseCase_Factory(checkRegFormProvider);
  }

  /**
   * Skips the provider and passes an already built CheckRegFormUseCase straight to the
   * constructor.
   */
  public static CheckDeviceRegFormUseCase newInstance(CheckRegFormUseCase checkRegForm) {
    return new CheckDeviceRegFormUseCase(checkRegForm);
  }
}
