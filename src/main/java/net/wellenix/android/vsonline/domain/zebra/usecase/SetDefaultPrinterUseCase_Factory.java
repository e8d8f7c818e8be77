/*
 * Builds SetDefaultPrinterUseCase for Dagger from a single PrintersManager provider. get resolves
 * the provider on every call and passes the manager to newInstance, which calls the constructor.
 * Whether each use case sees the same manager depends on how PrintersManager is bound.
 */
package net.wellenix.android.vsonline.domain.zebra.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.zebra.PrintersManager;

public final class SetDefaultPrinterUseCase_Factory implements Factory<SetDefaultPrinterUseCase> {
  private final Provider<PrintersManager> printersManagerProvider;

  public SetDefaultPrinterUseCase_Factory(Provider<PrintersManager> printersManagerProvider) {
    this.printersManagerProvider = printersManagerProvider;
  }

  /**
   * Yields a distinct use case per call, built from the manager the provider supplies at that
   * time.
   */
  @Override
  public SetDefaultPrinterUseCase get() {
    return newInstance(printersManagerProvider.get());
  }

  public static SetDefaultPrinterUseCase_Factory create(
      Provider<PrintersManager> printersManagerProvider) {
    return new SetDefaultPrinterUseCase_Factory(printersManagerProvider);
  }

  public static SetDefaultPrinterUseCase newInstance(PrintersManager printersManager) {
    return new SetDefaultPrinterUseCase(printersManager);
  }
}
