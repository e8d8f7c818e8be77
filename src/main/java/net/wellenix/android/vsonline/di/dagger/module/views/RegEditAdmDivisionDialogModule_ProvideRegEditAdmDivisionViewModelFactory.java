/*
 * Supplies the registration dialog view model for administrative divisions, exposed as
 * RegEditDialogViewModel of AdministrativeDivision, while the factory it uses is typed to
 * RegEditAdmDivisionViewModel. The static module method receives a ViewModelStore and that factory
 * and bridges the two types. As a result, consumers that inject the generic dialog type are served
 * through the concrete factory without naming it.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.vscloud.dto.AdministrativeDivision;
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditAdmDivisionViewModel;
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditDialogViewModel;

public final class RegEditAdmDivisionDialogModule_ProvideRegEditAdmDivisionViewModelFactory implements Factory<RegEditDialogViewModel<AdministrativeDivision>> {
  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<RegEditAdmDivisionViewModel>> factoryProvider;

  public RegEditAdmDivisionDialogModule_ProvideRegEditAdmDivisionViewModelFactory(
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<RegEditAdmDivisionViewModel>> factoryProvider) {
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Resolves the store, then the factory, and calls the module anew each time.
   */
  @Override
  public RegEditDialogViewModel<AdministrativeDivision> get() {
    return provideRegEditAdmDivisionViewModel(storeProvider.get(), factoryProvider.get());
  }

  public static RegEditAdmDivisionDialogModule_ProvideRegEditAdmDivisionViewModelFactory create(
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<RegEditAdmDivisionViewModel>> factoryProvider) {
    return new RegEditAdmDivisionDialogModule_ProvideRegEditAdmDivisionViewModelFactory(storeProvider, factoryProvider);
  }

  /**
   * Throws NullPointerException if the module returns null. Otherwise the result is returned as
   * the generic dialog view model type.
   */
  public static RegEditDialogViewModel<AdministrativeDivision> provideRegEditAdmDivisionViewModel(
      ViewModelStore store, ViewModelFactory<RegEditAdmDivisionViewModel> factory) {
    return Preconditions.checkNotNullFromProvides(RegEditAdmDivisionDialogModule.provideRegEditAdmDivisionViewModel(store, factory));
  }
}
