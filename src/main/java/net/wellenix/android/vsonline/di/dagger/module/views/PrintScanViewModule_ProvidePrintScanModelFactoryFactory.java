/*
 * Produces the ViewModelFactory for PrintScanModel from four dependencies: the scan lookup, the
 * group lookup, the print use case and the event bus. The module instance and one provider per
 * dependency are fixed at construction. get() resolves them all and delegates to the module, and
 * the non-null factory it returns is the kind the PrintScanModel provider combines with a
 * ViewModelStore.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.scan.usecase.GetGroupUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.GetScanUseCase;
import net.wellenix.android.vsonline.domain.zebra.usecase.PrintScanUseCase;
import net.wellenix.android.vsonline.presentation.viewmodel.PrintScanModel;

public final class PrintScanViewModule_ProvidePrintScanModelFactoryFactory implements Factory<ViewModelFactory<PrintScanModel>> {
  private final PrintScanViewModule module;

  private final Provider<GetScanUseCase> getScanProvider;

  private final Provider<GetGroupUseCase> getGroupProvider;

  private final Provider<PrintScanUseCase> printScanProvider;

  private final Provider<EventBus> eventBusProvider;

  public PrintScanViewModule_ProvidePrintScanModelFactoryFactory(PrintScanViewModule module,
      Provider<GetScanUseCase> getScanProvider, Provider<GetGroupUseCase> getGroupProvider,
      Provider<PrintScanUseCase> printScanProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.getScanProvider = getScanProvider;
    this.getGroupProvider = getGroupProvider;
    this.printScanProvider = printScanProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Providers are resolved in argument order: scan, group, print, then event bus. If one of them
   * throws, the later ones are never asked and the module is never called.
   */
  @Override
  public ViewModelFactory<PrintScanModel> get() {
    return providePrintScanModelFactory(module, getScanProvider.get(), getGroupProvider.get(), printScanProvider.get(), eventBusProvider.get());
  }

  public static PrintScanViewModule_ProvidePrintScanModelFactoryFactory create(
      PrintScanViewModule module, Provider<GetScanUseCase> getScanProvider,
      Provider<GetGroupUseCase> getGroupProvider, Provider<PrintScanUseCase> printScanProvider,
      Provider<EventBus> eventBusProvider) {
    return new PrintScanViewModule_ProvidePrintScanModelFactoryFactory(module, getScanProvider, getGroupProvider, printScanProvider, eventBusProvider);
  }

  /**
   * The four use cases reach the module in the same order as the parameters. A null result from
   * the module throws NullPointerException instead of being returned.
   */
  public static ViewModelFactory<PrintScanModel> providePrintScanModelFactory(
      PrintScanViewModule instance, GetScanUseCase getScan, GetGroupUseCase getGroup,
      PrintScanUseCase printScan, EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.providePrintScanModelFactory(getScan, getGroup, printScan, eventBus));
  }
}
