/*
 * Builds a ViewModelFactory<EditCloudSettingsViewModel> from a GetGlobalSettingsUseCase and an
 * UpdateGlobalSettingsUseCase through the static
 * EditCloudSettingsDialogModule.provideEditCloudSettingsViewModelFactory. The two providers are
 * stored unresolved. Each get() resolves the get-settings use case first and the update use case
 * second, then passes both to the static helper, which calls the module and refuses null. As with
 * the matching view model Factory, no module instance is held because the module method is static.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.settings.usecase.GetGlobalSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.UpdateGlobalSettingsUseCase;
import net.wellenix.android.vsonline.presentation.viewmodel.EditCloudSettingsViewModel;

public final class EditCloudSettingsDialogModule_ProvideEditCloudSettingsViewModelFactoryFactory implements Factory<ViewModelFactory<EditCloudSettingsViewModel>> {
  private final Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider;

  private final Provider<UpdateGlobalSettingsUseCase> updateGlobalSettingsProvider;

  public EditCloudSettingsDialogModule_ProvideEditCloudSettingsViewModelFactoryFactory(
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<UpdateGlobalSettingsUseCase> updateGlobalSettingsProvider) {
    this.getGlobalSettingsProvider = getGlobalSettingsProvider;
    this.updateGlobalSettingsProvider = updateGlobalSettingsProvider;
  }

  @Override
  public ViewModelFactory<EditCloudSettingsViewModel> get() {
    // Both use cases are fetched on every call, so whether the same instances come back each time
    // depends on how those providers are bound, not on this class.
    return provideEditCloudSettingsViewModelFactory(getGlobalSettingsProvider.get(), updateGlobalSettingsProvider.get());
  }

  public static EditCloudSettingsDialogModule_ProvideEditCloudSettingsViewModelFactoryFactory create(
      Provider<GetGlobalSettingsUseCase> getGlobalSettingsProvider,
      Provider<UpdateGlobalSettingsUseCase> updateGlobalSettingsProvider) {
    return new EditCloudSettingsDialogModule_ProvideEditCloudSettingsViewModelFactoryFactory(getGlobalSettingsProvider, updateGlobalSettingsProvider);
  }

  public static ViewModelFactory<EditCloudSettingsViewModel> provideEditCloudSettingsViewModelFactory(
      GetGlobalSettingsUseCase getGlobalSettings,
      UpdateGlobalSettingsUseCase updateGlobalSettings) {
    // A null from the module raises a NullPointerException through checkNotNullFromProvides rather
    // than being returned.
    return Preconditions.checkNotNullFromProvides(EditCloudSettingsDialogModule.provideEditCloudSettingsViewModelFactory(getGlobalSettings, updateGlobalSettings));
  }
}
