/*
 * Exposes settings-driven visibility flags for a screen as LiveData. Each source is created lazily
 * on first access and filled by a coroutine started through launch: user settings, counter
 * settings and cloud connection state. Button flags derive from the user settings, while the
 * global counter flag combines three sources in a MediatorLiveData. Events passed to processEvent
 * overwrite the same sources, so later changes reach observers without reloading.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.wellenix.android.vsonline.core.onMainDispatcher
import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.vscloud.CloudStateEvent
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.settings.CounterSettingsEvent
import net.wellenix.android.vsonline.domain.settings.UserSettings
import net.wellenix.android.vsonline.domain.settings.UserSettingsEvent
import net.wellenix.android.vsonline.domain.settings.usecase.GetCounterSettingsUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.presentation.platform.setNewValue
import net.wellenix.android.vsonline.presentation.platform.transform

class SettingsViewModel(
    private val cloudWatchDog: CloudWatchDog,
    private val getUserSettings: GetUserSettingsUseCase,
    private val getCounterSettings: GetCounterSettingsUseCase
) : BaseViewModel() {

    private val preferences: MediatorLiveData<UserSettings> by lazyUnsafe {
        // The mediator holds no value until getUserSettings returns.
        MediatorLiveData<UserSettings>().apply { launch { value = getUserSettings.invoke() } }
    }
    private val showScanButton by transform(preferences) { it.showCameraButton }
    private val showAgreementButton by transform(preferences) { it.showAgreementButton }
    private val counterEnabled by lazy {
        // Stores the inverse of isDisabled, so a disabled counter yields false.
        MutableLiveData<Boolean>().apply { launch { value = (getCounterSettings.invoke()).isDisabled.not() } }
    }
    private val online: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply {
            // The cloud state is fetched off the main thread, and the result goes back through
            // onMainDispatcher because a LiveData value may only be set on the main thread.
            launch(Dispatchers.Default) {
                val state = cloudWatchDog.getCloudState()
                onMainDispatcher { value = state.isConnected }
            }
        }
    }
    private val globalCounterVisible by transform(preferences) { it.showCounterButton }

    // Recomputed whenever the counter setting, its visibility or the cloud connection changes.
    private val globalCounter: MutableLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            // Reading these three properties here triggers their lazy creation, so observing
            // showGlobalCounter starts all three loads.
            addSource(counterEnabled, ::updateGlobalCounterVisibility)
            addSource(globalCounterVisible, ::updateGlobalCounterVisibility)
            addSource(online, ::updateGlobalCounterVisibility)
        }
    }

    fun showScanButton(): LiveData<Boolean> = showScanButton

    fun showGlobalCounter(): LiveData<Boolean> = globalCounter

    fun showAgreementButton(): LiveData<Boolean> = showAgreementButton

    private fun updateGlobalCounterVisibility(result: Boolean?) {
        // A source that has not emitted yet is null and counts as false, so the counter shows only
        // when all three are true; enabled and visible but offline gives false.
        globalCounter.value = counterEnabled.value == true && globalCounterVisible.value == true && online.value == true
    }

    private val screeningServicesButtonVisible by transform(preferences) { it.showScreeningButton }
    val showScreeningServicesButton: LiveData<Boolean>
        get() = screeningServicesButtonVisible

    override fun processEvent(event: Event) {
        when (event) {
            is CloudStateEvent -> online.value = event.state.isConnected
            is UserSettingsEvent -> preferences.setNewValue(event.settings)
            is CounterSettingsEvent -> counterEnabled.setNewValue(event.settings.isDisabled.not())
            else -> Unit
        }
    }
}
