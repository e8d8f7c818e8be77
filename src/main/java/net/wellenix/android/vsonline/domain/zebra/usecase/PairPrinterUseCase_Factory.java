/*
 * Creates PairPrinterUseCase for Dagger from a PrintersManager provider. create and the
 * constructor only keep the provider. get fetches a manager from it and forwards that to
 * newInstance, the single place that calls the use case constructor.
 */
package net.wellenix.android.vsonline.domain.zebra.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.zebra.PrintersManager;

public final class PairPrinterUseCase_Factory implements Factory<PairPrinterUseCase> {
  private final Provider<PrintersManager> printersManagerProvider;

  public PairPrinterUseCase_Factory(Provider<PrintersManager> printersManagerProvider) {
    this.printersManagerProvider = printersManagerProvider;
  }

  /**
   * A new PairPrinterUseCase results from each call; whether the manager is shared is up to its
   * binding.
   */
  @Override
  public PairPrinterUseCase get() {
    return newInstance(printersManagerProvider.get());
  }

  public static PairPrinterUseCase_Factory create(
      Provider<PrintersManager> printersManagerProvider) {
    return new PairPrinterUseCase_Factory(printersManagerProvider);
  }

  public static PairPrinterUseCase newInstance(PrintersManager printersManager) {
    return new PairPrinterUseCase(printersManager);
  }
}
