/*
 * Produces the ViewModelFactory<ScanDocumentViewModel> from three dependencies: a LocationService,
 * the user settings use case and the empty-scan creation use case. It stores only providers and no
 * module instance, because ScanDocScreenModule.provideScanDocumentViewModelFactory is static.
 * get() resolves the three providers and forwards them in the order location service, user
 * settings, empty scan. The result then passes a null check before it is returned.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.location.LocationService;
import net.wellenix.android.vsonline.domain.scan.usecase.CreateEmptyScanUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase;
import net.wellenix.android.vsonline.presentation.viewmodel.ScanDocumentViewModel;

public final class ScanDocScreenModule_ProvideScanDocumentViewModelFactoryFactory implements Factory<ViewModelFactory<ScanDocumentViewModel>> {
  private final Provider<LocationService> locationServiceProvider;

  private final Provider<GetUserSettingsUseCase> getUserSettingsProvider;

  private final Provider<CreateEmptyScanUseCase> createEmptyScanProvider;

  public ScanDocScreenModule_ProvideScanDocumentViewModelFactoryFactory(
      Provider<LocationService> locationServiceProvider,
      Provider<GetUserSettingsUseCase> getUserSettingsProvider,
      Provider<CreateEmptyScanUseCase> createEmptyScanProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.getUserSettingsProvider = getUserSettingsProvider;
    this.createEmptyScanProvider = createEmptyScanProvider;
  }

  @Override
  public ViewModelFactory<ScanDocumentViewModel> get() {
    // Resolution happens on each call, and this object never keeps the returned factory.
    return provideScanDocumentViewModelFactory(locationServiceProvider.get(), getUserSettingsProvider.get(), createEmptyScanProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until get().
   */
  public static ScanDocScreenModule_ProvideScanDocumentViewModelFactoryFactory create(
      Provider<LocationService> locationServiceProvider,
      Provider<GetUserSettingsUseCase> getUserSettingsProvider,
      Provider<CreateEmptyScanUseCase> createEmptyScanProvider) {
    return new ScanDocScreenModule_ProvideScanDocumentViewModelFactoryFactory(locationServiceProvider, getUserSettingsProvider, createEmptyScanProvider);
  }

  public static ViewModelFactory<ScanDocumentViewModel> provideScanDocumentViewModelFactory(
      LocationService locationService, GetUserSettingsUseCase getUserSettingsUseCase,
      CreateEmptyScanUseCase createEmptyScanUseCase) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing null
    // to the view model binding.
    return Preconditions.checkNotNullFromProvides(ScanDocScreenModule.provideScanDocumentViewModelFactory(locationService, getUserSettingsUseCase, createEmptyScanUseCase));
  }
}
