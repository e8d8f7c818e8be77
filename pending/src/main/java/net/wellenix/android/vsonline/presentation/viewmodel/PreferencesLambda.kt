/*
 * Creates a MediatorLiveData and fills it with the view model's getUserSettings result from a
 * coroutine launched on the view model.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.MediatorLiveData

import kotlinx.coroutines.launch

import net.wellenix.android.vsonline.domain.settings.UserSettings

class PreferencesLambda(private val viewModel: SettingsListViewModel) :
    Function0<MediatorLiveData<UserSettings>> {
    override operator fun invoke(): MediatorLiveData<UserSettings> {
        val data = MediatorLiveData<UserSettings>()

        viewModel.launch {
            data.value = viewModel.getUserSettings()
        }

        // Callers may observe it empty until that coroutine has set its value.
        return data
    }
}
