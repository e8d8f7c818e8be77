/*
 * Supplies an EditCloudSettingsViewModel by passing a ViewModelStore and a
 * ViewModelFactory<EditCloudSettingsViewModel> to the static
 * EditCloudSettingsDialogModule.provideEditCloudSettingsViewModel. Unlike the date picker, contact
 * and group view model factories here, it has no module field. Because the module's method is
 * static, only the two providers are kept, and both are resolved again, store first, on each
 * get().
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.EditCloudSettingsViewModel;

public final class EditCloudSettingsDialogModule_ProvideEditCloudSettingsViewModelFactory implements Factory<EditCloudSettingsViewModel> {
  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<EditCloudSettingsViewModel>> factoryProvider;

  public EditCloudSettingsDialogModule_ProvideEditCloudSettingsViewModelFactory(
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<EditCloudSettingsViewModel>> factoryProvider) {
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EditCloudSettingsViewModel get() {
    return provideEditCloudSettingsViewModel(storeProvider.get(), factoryProvider.get());
  }

  public static EditCloudSettingsDialogModule_ProvideEditCloudSettingsViewModelFactory create(
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<EditCloudSettingsViewModel>> factoryProvider) {
    return new EditCloudSettingsDialogModule_ProvideEditCloudSettingsViewModelFactory(storeProvider, factoryProvider);
  }

  public static EditCloudSettingsViewModel provideEditCloudSettingsViewModel(ViewModelStore store,
      ViewModelFactory<EditCloudSettingsViewModel> factory) {
    // This is a static call on the module class; checkNotNullFromProvides turns a null result into
    // a NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(EditCloudSettingsDialogModule.provideEditCloudSettingsViewModel(store, factory));
  }
}
