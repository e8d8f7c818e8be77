/*
 * Lets the user edit the default cloud URI. The stored value is fetched into a one-shot event the
 * first time it is observed. A submitted URI is checked against Android's web URL pattern, and the
 * code either emits an error or writes the setting. Background work runs on Dispatchers.Default,
 * and every LiveData write is moved back to the main dispatcher. A successful save ends the same
 * way as a cancel: the main-view flag becomes true and dispose() is called.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.wellenix.android.vsonline.core.onMainDispatcher
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsMutation
import net.wellenix.android.vsonline.domain.settings.usecase.GetGlobalSettingsUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.UpdateGlobalSettingsUseCase
import net.wellenix.android.vsonline.presentation.platform.lazyLiveData
import net.wellenix.android.vsonline.presentation.platform.setNewValue
import net.wellenix.android.vsonline.presentation.platform.SingleLiveEvent

class EditCloudSettingsViewModel(
    private val getGlobalSettings: GetGlobalSettingsUseCase,
    private val updateGlobalSettings: UpdateGlobalSettingsUseCase
) : BaseViewModel() {

    // Loads the stored default URI into the event on first access.
    private val cloudUriSource by lazy {
        SingleLiveEvent<String>().also {
            cloudUri(it)
        }
    }

    private val showMainView by lazyLiveData(false)
    private val settingsErrorSource by lazy { SingleLiveEvent<CloudSettingsError>() }

    val isMainViewShown: LiveData<Boolean> get() = showMainView
    fun cloudUri(): LiveData<String> = cloudUriSource
    fun settingsError(): LiveData<CloudSettingsError> = settingsErrorSource

    fun saveButtonPressed(newUri: String) {
        launch(Dispatchers.Default) {
            if (!Patterns.WEB_URL.matcher(newUri).matches()) {
                updateSettingsError(CloudSettingsError.InvalidUrl)
            } else {
                updateGlobalSettings { GlobalSettingsMutation(defaultUri = newUri) }
                // This reuses the cancel path on the main thread, because cancelButtonPressed sets
                // LiveData.value directly.
                onMainDispatcher { cancelButtonPressed() }
            }
        }
    }

    fun cancelButtonPressed() {
        // Setting value directly requires the main thread, so callers on background threads must
        // go through onMainDispatcher.
        showMainView.value = true
        dispose()
    }

    /**
     * The lazy initializer passes in the event itself, so the fetch only starts once cloudUri() is
     * first read.
     */
    private fun cloudUri(target: MutableLiveData<String>) {
        launch(Dispatchers.Default) {
            getGlobalSettings {
                onMainDispatcher {
                    target.value = it.defaultUri
                }
            }
        }
    }

    /**
     * Because the class is sealed, observers can match every case exhaustively, and InvalidUrl is
     * currently the only one.
     */
    sealed class CloudSettingsError {
        object InvalidUrl : CloudSettingsError()
    }

    private suspend fun updateSettingsError(error: CloudSettingsError) {
        onMainDispatcher {
            settingsErrorSource.setNewValue(CloudSettingsError.InvalidUrl)
        }
    }
}
