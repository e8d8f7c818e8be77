/*
 * Supplies a ScanDocumentViewModel by resolving a ViewModelStore and a
 * ViewModelFactory<ScanDocumentViewModel> and passing them to
 * ScanDocScreenModule.provideScanDocumentViewModel. It keeps no module field, because that
 * provider method is static.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.ScanDocumentViewModel;

public final class ScanDocScreenModule_ProvideScanDocumentViewModelFactory implements Factory<ScanDocumentViewModel> {
  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<ScanDocumentViewModel>> factoryProvider;

  public ScanDocScreenModule_ProvideScanDocumentViewModelFactory(
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<ScanDocumentViewModel>> factoryProvider) {
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ScanDocumentViewModel get() {
    // Both dependencies are fetched again on every get(); nothing is cached in this object.
    return provideScanDocumentViewModel(storeProvider.get(), factoryProvider.get());
  }

  public static ScanDocScreenModule_ProvideScanDocumentViewModelFactory create(
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<ScanDocumentViewModel>> factoryProvider) {
    return new ScanDocScreenModule_ProvideScanDocumentViewModelFactory(storeProvider, factoryProvider);
  }

  public static ScanDocumentViewModel provideScanDocumentViewModel(ViewModelStore store,
      ViewModelFactory<ScanDocumentViewModel> factory) {
    // Calls the module's static method, so no ScanDocScreenModule instance is needed; a null
    // result throws rather than being handed on.
    return Preconditions.checkNotNullFromProvides(ScanDocScreenModule.provideScanDocumentViewModel(store, factory));
  }
}
