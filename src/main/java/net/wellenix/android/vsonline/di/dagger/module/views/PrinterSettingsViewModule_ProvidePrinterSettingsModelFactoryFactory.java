/*
 * Builds the ViewModelFactory for PrinterSettingsModel from the printer use cases: listing
 * printers, reading the default printer, setting the default printer and reloading the list. The
 * module and one provider per use case are captured at construction. get() resolves the four use
 * cases and hands them to the module. The factory that comes back is of the type the
 * PrinterSettingsModel provider pairs with a ViewModelStore.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.zebra.usecase.GetDefaultPrinterUseCase;
import net.wellenix.android.vsonline.domain.zebra.usecase.GetPrintersUseCase;
import net.wellenix.android.vsonline.domain.zebra.usecase.ReloadPrintersUseCase;
import net.wellenix.android.vsonline.domain.zebra.usecase.SetDefaultPrinterUseCase;
import net.wellenix.android.vsonline.presentation.viewmodel.PrinterSettingsModel;

public final class PrinterSettingsViewModule_ProvidePrinterSettingsModelFactoryFactory implements Factory<ViewModelFactory<PrinterSettingsModel>> {
  private final PrinterSettingsViewModule module;

  /**
   * Each provider field is read only in get(). None of them is resolved at construction, so
   * building this object creates no use case.
   */
  private final Provider<GetPrintersUseCase> getPrintersProvider;

  private final Provider<GetDefaultPrinterUseCase> getDefaultPrinterProvider;

  private final Provider<SetDefaultPrinterUseCase> setDefaultPrinterProvider;

  private final Provider<ReloadPrintersUseCase> reloadPrintersProvider;

  public PrinterSettingsViewModule_ProvidePrinterSettingsModelFactoryFactory(
      PrinterSettingsViewModule module, Provider<GetPrintersUseCase> getPrintersProvider,
      Provider<GetDefaultPrinterUseCase> getDefaultPrinterProvider,
      Provider<SetDefaultPrinterUseCase> setDefaultPrinterProvider,
      Provider<ReloadPrintersUseCase> reloadPrintersProvider) {
    this.module = module;
    this.getPrintersProvider = getPrintersProvider;
    this.getDefaultPrinterProvider = getDefaultPrinterProvider;
    this.setDefaultPrinterProvider = setDefaultPrinterProvider;
    this.reloadPrintersProvider = reloadPrintersProvider;
  }

  /**
   * Resolution follows argument order: get printers, get default, set default, then reload. A
   * failure in one stops the remaining lookups and the module call.
   */
  @Override
  public ViewModelFactory<PrinterSettingsModel> get() {
    return providePrinterSettingsModelFactory(module, getPrintersProvider.get(), getDefaultPrinterProvider.get(), setDefaultPrinterProvider.get(), reloadPrintersProvider.get());
  }

  /**
   * Creates a new instance on each call, unlike holder-based factories that share a single one.
   */
  public static PrinterSettingsViewModule_ProvidePrinterSettingsModelFactoryFactory create(
      PrinterSettingsViewModule module, Provider<GetPrintersUseCase> getPrintersProvider,
      Provider<GetDefaultPrinterUseCase> getDefaultPrinterProvider,
      Provider<SetDefaultPrinterUseCase> setDefaultPrinterProvider,
      Provider<ReloadPrintersUseCase> reloadPrintersProvider) {
    return new PrinterSettingsViewModule_ProvidePrinterSettingsModelFactoryFactory(module, getPrintersProvider, getDefaultPrinterProvider, setDefaultPrinterProvider, reloadPrintersProvider);
  }

  /**
   * A null factory from the module makes this throw NullPointerException.
   */
  public static ViewModelFactory<PrinterSettingsModel> providePrinterSettingsModelFactory(
      PrinterSettingsViewModule instance, GetPrintersUseCase getPrinters,
      GetDefaultPrinterUseCase getDefaultPrinter, SetDefaultPrinterUseCase setDefaultPrinter,
      ReloadPrintersUseCase reloadPrinters) {
    return Preconditions.checkNotNullFromProvides(instance.providePrinterSettingsModelFactory(getPrinters, getDefaultPrinter, setDefaultPrinter, reloadPrinters));
  }
}
