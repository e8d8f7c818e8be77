/*
 * Creates PrintScanUseCase for Dagger from one PrintersManager provider. The provider is stored in
 * a final field, and get resolves it on every call before handing the manager to newInstance to
 * build the use case. Callers holding a manager can call newInstance directly.
 */
package net.wellenix.android.vsonline.domain.zebra.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.zebra.PrintersManager;

public final class PrintScanUseCase_Factory implements Factory<PrintScanUseCase> {
  private final Provider<PrintersManager> printersManagerProvider;

  public PrintScanUseCase_Factory(Provider<PrintersManager> printersManagerProvider) {
    this.printersManagerProvider = printersManagerProvider;
  }

  /**
   * Resolves the provider here rather than at construction, so the manager is looked up each time
   * a use case is wanted.
   */
  @Override
  public PrintScanUseCase get() {
    return newInstance(printersManagerProvider.get());
  }

  public static PrintScanUseCase_Factory create(Provider<PrintersManager> printersManagerProvider) {
    return new PrintScanUseCase_Factory(printersManagerProvider);
  }

  public static PrintScanUseCase newInstance(PrintersManager printersManager) {
    return new PrintScanUseCase(printersManager);
  }
}
