/*
 * Supplies a RegEditDialogViewModel<Country> from a ViewModelStore and a
 * ViewModelFactory<RegEditCountryViewModel>, each pulled from its own Provider. Every get() asks
 * both providers again and passes the pair to
 * RegEditCountryDialogModule.provideRegEditCountryViewModel. The result is not kept in this class.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Country;
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditCountryViewModel;
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditDialogViewModel;

public final class RegEditCountryDialogModule_ProvideRegEditCountryViewModelFactory implements Factory<RegEditDialogViewModel<Country>> {
  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<RegEditCountryViewModel>> factoryProvider;

  public RegEditCountryDialogModule_ProvideRegEditCountryViewModelFactory(
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<RegEditCountryViewModel>> factoryProvider) {
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RegEditDialogViewModel<Country> get() {
    // Java evaluates arguments left to right, so the store is fetched before the factory, and an
    // exception from either provider ends the call before the module method runs.
    return provideRegEditCountryViewModel(storeProvider.get(), factoryProvider.get());
  }

  public static RegEditCountryDialogModule_ProvideRegEditCountryViewModelFactory create(
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<RegEditCountryViewModel>> factoryProvider) {
    return new RegEditCountryDialogModule_ProvideRegEditCountryViewModelFactory(storeProvider, factoryProvider);
  }

  /**
   * This static path is for callers that already hold both objects. A null from the module method
   * makes checkNotNullFromProvides throw a NullPointerException instead of handing null on.
   */
  public static RegEditDialogViewModel<Country> provideRegEditCountryViewModel(
      ViewModelStore store, ViewModelFactory<RegEditCountryViewModel> factory) {
    return Preconditions.checkNotNullFromProvides(RegEditCountryDialogModule.provideRegEditCountryViewModel(store, factory));
  }
}
