/*
 * Builds GetDefaultPrinterUseCase for Dagger from a single PrintersManager provider. get asks the
 * provider for a manager on every call and passes it to newInstance, which calls the constructor.
 * Whether separate calls share one manager depends on how PrintersManager is bound, not on this
 * class.
 */
package net.wellenix.android.vsonline.domain.zebra.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.zebra.PrintersManager;

public final class GetDefaultPrinterUseCase_Factory implements Factory<GetDefaultPrinterUseCase> {
  private final Provider<PrintersManager> printersManagerProvider;

  /**
   * The provider is held but not called here, so a failure in building the manager surfaces only
   * from get.
   */
  public GetDefaultPrinterUseCase_Factory(Provider<PrintersManager> printersManagerProvider) {
    this.printersManagerProvider = printersManagerProvider;
  }

  @Override
  public GetDefaultPrinterUseCase get() {
    return newInstance(printersManagerProvider.get());
  }

  public static GetDefaultPrinterUseCase_Factory create(
      Provider<PrintersManager> printersManagerProvider) {
    return new GetDefaultPrinterUseCase_Factory(printersManagerProvider);
  }

  public static GetDefaultPrinterUseCase newInstance(PrintersManager printersManager) {
    return new GetDefaultPrinterUseCase(printersManager);
  }
}
