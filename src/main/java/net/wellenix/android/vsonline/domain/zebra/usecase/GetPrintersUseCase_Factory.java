/*
 * Builds GetPrintersUseCase for Dagger around one PrintersManager provider. The provider is stored
 * at construction and resolved lazily in get, which passes the manager to newInstance. newInstance
 * calls the constructor and can also be used directly with a manager already in hand.
 */
package net.wellenix.android.vsonline.domain.zebra.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.zebra.PrintersManager;

public final class GetPrintersUseCase_Factory implements Factory<GetPrintersUseCase> {
  private final Provider<PrintersManager> printersManagerProvider;

  public GetPrintersUseCase_Factory(Provider<PrintersManager> printersManagerProvider) {
    this.printersManagerProvider = printersManagerProvider;
  }

  /**
   * Each call returns a fresh use case, even if the provider hands back the same manager each
   * time.
   */
  @Override
  public GetPrintersUseCase get() {
    return newInstance(printersManagerProvider.get());
  }

  public static GetPrintersUseCase_Factory create(
      Provider<PrintersManager> printersManagerProvider) {
    return new GetPrintersUseCase_Factory(printersManagerProvider);
  }

  public static GetPrintersUseCase newInstance(PrintersManager printersManager) {
    return new GetPrintersUseCase(printersManager);
  }
}
