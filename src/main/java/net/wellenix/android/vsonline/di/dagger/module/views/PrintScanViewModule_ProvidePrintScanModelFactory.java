/*
 * Supplies a PrintScanModel by giving the module a ViewModelStore and a ViewModelFactory of the
 * type that PrintScanViewModule_ProvidePrintScanModelFactoryFactory produces. Both values come
 * through providers that are resolved on every get(), and the module's result is checked for null
 * before it leaves.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.PrintScanModel;

public final class PrintScanViewModule_ProvidePrintScanModelFactory implements Factory<PrintScanModel> {
  private final PrintScanViewModule module;

  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<PrintScanModel>> factoryProvider;

  public PrintScanViewModule_ProvidePrintScanModelFactory(PrintScanViewModule module,
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<PrintScanModel>> factoryProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Resolves the store and then the factory on each call, and returns whatever the module method
   * builds with no caching in between.
   */
  @Override
  public PrintScanModel get() {
    return providePrintScanModel(module, storeProvider.get(), factoryProvider.get());
  }

  public static PrintScanViewModule_ProvidePrintScanModelFactory create(PrintScanViewModule module,
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<PrintScanModel>> factoryProvider) {
    return new PrintScanViewModule_ProvidePrintScanModelFactory(module, storeProvider, factoryProvider);
  }

  /**
   * Fails with NullPointerException when the module returns null.
   */
  public static PrintScanModel providePrintScanModel(PrintScanViewModule instance,
      ViewModelStore store, ViewModelFactory<PrintScanModel> factory) {
    return Preconditions.checkNotNullFromProvides(instance.providePrintScanModel(store, factory));
  }
}
