/*
 * Supplies a PrinterSettingsModel by passing a ViewModelStore and a ViewModelFactory for that
 * model to the module's provider method. Both come through providers that are resolved anew on
 * every get(), and the result is checked for null before it leaves.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.PrinterSettingsModel;

public final class PrinterSettingsViewModule_ProvidePrinterSettingsModelFactory implements Factory<PrinterSettingsModel> {
  private final PrinterSettingsViewModule module;

  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<PrinterSettingsModel>> factoryProvider;

  public PrinterSettingsViewModule_ProvidePrinterSettingsModelFactory(
      PrinterSettingsViewModule module, Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<PrinterSettingsModel>> factoryProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * No instance is cached, so two calls to get() mean two calls to the module. Whether they yield
   * the same model depends on the module and on the store it receives.
   */
  @Override
  public PrinterSettingsModel get() {
    return providePrinterSettingsModel(module, storeProvider.get(), factoryProvider.get());
  }

  public static PrinterSettingsViewModule_ProvidePrinterSettingsModelFactory create(
      PrinterSettingsViewModule module, Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<PrinterSettingsModel>> factoryProvider) {
    return new PrinterSettingsViewModule_ProvidePrinterSettingsModelFactory(module, storeProvider, factoryProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static PrinterSettingsModel providePrinterSettingsModel(
      PrinterSettingsViewModule instance, ViewModelStore store,
      ViewModelFactory<PrinterSettingsModel> factory) {
    return Preconditions.checkNotNullFromProvides(instance.providePrinterSettingsModel(store, factory));
  }
}
