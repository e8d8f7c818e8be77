/*
 * Builds ReloadPrintersUseCase for Dagger from a PrintersManager provider. Nothing is resolved
 * when the factory is made. get asks the provider for a manager and passes it to newInstance,
 * which constructs a new use case on each call.
 */
package net.wellenix.android.vsonline.domain.zebra.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.zebra.PrintersManager;

public final class ReloadPrintersUseCase_Factory implements Factory<ReloadPrintersUseCase> {
  private final Provider<PrintersManager> printersManagerProvider;

  /**
   * The provider is not checked for null, so a null value would fail only when get calls it.
   */
  public ReloadPrintersUseCase_Factory(Provider<PrintersManager> printersManagerProvider) {
    this.printersManagerProvider = printersManagerProvider;
  }

  @Override
  public ReloadPrintersUseCase get() {
    return newInstance(printersManagerProvider.get());
  }

  public static ReloadPrintersUseCase_Factory create(
      Provider<PrintersManager> printersManagerProvider) {
    return new ReloadPrintersUseCase_Factory(printersManagerProvider);
  }

  public static ReloadPrintersUseCase newInstance(PrintersManager printersManager) {
    return new ReloadPrintersUseCase(printersManager);
  }
}
