/*
 * Dagger module that wires EditCloudSettingsViewModel with the use cases that read and update
 * global settings. A view-scoped factory creates the model, and an unscoped provider hands the
 * ViewModelStore, that factory and the model class to createViewModel.
 */
package net.wellenix.android.vsonline.di.dagger.module.views

import androidx.lifecycle.ViewModelStore
import dagger.Module
import dagger.Provides
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.createViewModel
import net.wellenix.android.vsonline.domain.settings.usecase.GetGlobalSettingsUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.UpdateGlobalSettingsUseCase
import net.wellenix.android.vsonline.presentation.viewmodel.EditCloudSettingsViewModel

@Module
object EditCloudSettingsDialogModule {

    @Provides
    @JvmStatic
    @ViewScope
    fun provideEditCloudSettingsViewModelFactory(getGlobalSettings: GetGlobalSettingsUseCase,
                                                 updateGlobalSettings: UpdateGlobalSettingsUseCase) =
            object : ViewModelFactory<EditCloudSettingsViewModel> {
                // Unlike the date picker factory's getter, lazy builds the model on the first read
                // and returns that same instance on every later read.
                override val model by lazy {
                    EditCloudSettingsViewModel(getGlobalSettings, updateGlobalSettings)
                }
            }

    @Provides
    @JvmStatic
    fun provideEditCloudSettingsViewModel(store: ViewModelStore,
                                          factory: ViewModelFactory<EditCloudSettingsViewModel>): EditCloudSettingsViewModel {

        return createViewModel(store, factory, EditCloudSettingsViewModel::class)
    }
}
