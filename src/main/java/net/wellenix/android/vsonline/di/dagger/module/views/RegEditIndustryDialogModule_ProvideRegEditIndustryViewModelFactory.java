/*
 * Supplies a RegEditDialogViewModel<String> from a ViewModelStore and a
 * ViewModelFactory<RegEditIndustryViewModel>, both obtained through Providers given to the
 * constructor. Each get() fetches both objects again and passes them to
 * RegEditIndustryDialogModule.provideRegEditIndustryViewModel, and nothing is cached in this
 * class.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditDialogViewModel;
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditIndustryViewModel;

public final class RegEditIndustryDialogModule_ProvideRegEditIndustryViewModelFactory implements Factory<RegEditDialogViewModel<String>> {
  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<RegEditIndustryViewModel>> factoryProvider;

  public RegEditIndustryDialogModule_ProvideRegEditIndustryViewModelFactory(
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<RegEditIndustryViewModel>> factoryProvider) {
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RegEditDialogViewModel<String> get() {
    // The store comes first, then the factory, by Java's left-to-right argument order, and an
    // exception from either provider ends the call before the module is reached.
    return provideRegEditIndustryViewModel(storeProvider.get(), factoryProvider.get());
  }

  public static RegEditIndustryDialogModule_ProvideRegEditIndustryViewModelFactory create(
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<RegEditIndustryViewModel>> factoryProvider) {
    return new RegEditIndustryDialogModule_ProvideRegEditIndustryViewModelFactory(storeProvider, factoryProvider);
  }

  /**
   * This is callable without a factory instance, and checkNotNullFromProvides turns a null module
   * result into a NullPointerException.
   */
  public static RegEditDialogViewModel<String> provideRegEditIndustryViewModel(
      ViewModelStore store, ViewModelFactory<RegEditIndustryViewModel> factory) {
    return Preconditions.checkNotNullFromProvides(RegEditIndustryDialogModule.provideRegEditIndustryViewModel(store, factory));
  }
}
