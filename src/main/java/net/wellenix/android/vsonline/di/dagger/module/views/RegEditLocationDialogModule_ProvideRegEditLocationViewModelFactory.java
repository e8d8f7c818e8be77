/*
 * Supplies a RegEditDialogViewModel<LocationEntity> by handing a ViewModelStore and a
 * ViewModelFactory<RegEditLocationViewModel> to
 * RegEditLocationDialogModule.provideRegEditLocationViewModel. The two inputs come from Providers
 * fixed at construction and are fetched again on every get(). This class stores no view model, so
 * each call returns whatever the module method yields for that pair.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.vscloud.entity.LocationEntity;
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditDialogViewModel;
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditLocationViewModel;

public final class RegEditLocationDialogModule_ProvideRegEditLocationViewModelFactory implements Factory<RegEditDialogViewModel<LocationEntity>> {
  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<RegEditLocationViewModel>> factoryProvider;

  public RegEditLocationDialogModule_ProvideRegEditLocationViewModelFactory(
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<RegEditLocationViewModel>> factoryProvider) {
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RegEditDialogViewModel<LocationEntity> get() {
    // Arguments evaluate left to right, so the store provider runs before the factory provider.
    return provideRegEditLocationViewModel(storeProvider.get(), factoryProvider.get());
  }

  public static RegEditLocationDialogModule_ProvideRegEditLocationViewModelFactory create(
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<RegEditLocationViewModel>> factoryProvider) {
    return new RegEditLocationDialogModule_ProvideRegEditLocationViewModelFactory(storeProvider, factoryProvider);
  }

  /**
   * A null from the module method is turned into a NullPointerException rather than returned.
   */
  public static RegEditDialogViewModel<LocationEntity> provideRegEditLocationViewModel(
      ViewModelStore store, ViewModelFactory<RegEditLocationViewModel> factory) {
    return Preconditions.checkNotNullFromProvides(RegEditLocationDialogModule.provideRegEditLocationViewModel(store, factory));
  }
}
