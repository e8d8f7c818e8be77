/*
 * Backs a settings screen of switches by loading the user's settings once, asynchronously, into
 * one shared LiveData and deriving a separate LiveData per switch from it. Each switch handler
 * compares the requested value with its derived state and, only on a change, builds a fresh
 * UserSettingsMutation, sets the affected fields and saves it through the update use case in a
 * coroutine. UserSettingsEvent messages from the event bus replace the whole snapshot, so every
 * derived state follows settings changed elsewhere. A few switches add side effects: screening
 * also clears auto screening, location tracking asks for permission and toggles a service, and the
 * zip code switch broadcasts a bus event. Dialog requests reach the view through dialogType.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import android.Manifest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import net.wellenix.android.vsonline.domain.accounts.usecase.ToggleLocationServiceUseCase
import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.globalcounter.usecase.ResetCounterUseCase
import net.wellenix.android.vsonline.domain.settings.UserSettings
import net.wellenix.android.vsonline.domain.settings.UserSettingsEvent
import net.wellenix.android.vsonline.domain.settings.UserSettingsMutation
import net.wellenix.android.vsonline.domain.settings.ZipCodeSettingsEvent
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.UpdateUserSettingsUseCase
import net.wellenix.android.vsonline.presentation.platform.SingleLiveEvent
import net.wellenix.android.vsonline.presentation.platform.checkPermissions
import net.wellenix.android.vsonline.presentation.platform.setNewValue
import net.wellenix.android.vsonline.presentation.platform.transform

class SettingsListViewModel(
    private val eventBus: EventBus,
    private val getUserSettings: GetUserSettingsUseCase,
    private val updateSettings: UpdateUserSettingsUseCase,
    private val resetCounter: ResetCounterUseCase,
    private val toggleLocationService: ToggleLocationServiceUseCase
) : BaseViewModel() {

    /**
     * Holds the running reset so repeated confirmations start only one reset at a time; it is
     * cleared again on completion.
     */
    private var resetCounterJob: Job? = null

    /**
     * The snapshot stays null until the launched getUserSettings call returns; later values come
     * from processEvent or the permission-denied path.
     */
    private val preferences: MediatorLiveData<UserSettings> by lazy {
        MediatorLiveData<UserSettings>().also { data ->
            launch { data.value = getUserSettings() }
        }
    }

    /**
     * Each state maps the shared snapshot to one field, so replacing the snapshot refreshes all of
     * these at once.
     */
    private val cameraButtonState by preferences.transform { it.showCameraButton }
    private val cantScanButtonState by preferences.transform { it.showCantScanButton }
    private val agreementButtonState by preferences.transform { it.showAgreementButton }
    private val screeningButtonState by preferences.transform { it.showScreeningButton }
    private val autoScreeningState by preferences.transform { it.isAutoScreeningEnabled }
    private val paymentButtonState by preferences.transform { it.showPaymentButton }
    private val counterButtonState by preferences.transform { it.showCounterButton }
    private val autoStartState by preferences.transform { it.isAutoStartEnabled }
    private val locationTrackingState by preferences.transform { it.isLocationTrackingEnabled }
    private val reScanAlertState by preferences.transform { it.showRescanWarning }
    private val groupAlertState by preferences.transform { it.showGroupWarning }
    private val alertGroupAlertState by preferences.transform { it.showAlertListWarning }
    private val offlineAlertListState by preferences.transform { it.showOfflineAlertListWarning }
    private val ageAlertState by preferences.transform { it.showAgeWarning }
    private val expirationAlertState by preferences.transform { it.showExpirationWarning }
    private val locationAlertState by preferences.transform { it.showLocationWarning }
    private val zipCodeAlertState by preferences.transform { it.showZipCodeWarning }
    private val idAlertState by preferences.transform { it.showSuspiciousIdWarning }
    private val agreementScreenState by preferences.transform { it.showAgreementScreen }

    private val dialogType = SingleLiveEvent<DialogType>()

    /**
     * Events other than UserSettingsEvent are ignored here.
     */
    override fun processEvent(event: Event) {
        if (event is UserSettingsEvent) {
            preferences.setNewValue(event.settings)
        }
    }

    fun isCameraButtonEnabled() = cameraButtonState

    fun isCantScanButtonEnabled() = cantScanButtonState

    fun isAgreementButtonEnabled() = agreementButtonState

    fun isScreeningButtonEnabled() = screeningButtonState

    fun isAutoScreeningEnabled() = autoScreeningState

    fun isPaymentButtonEnabled() = paymentButtonState

    fun isCounterButtonEnabled() = counterButtonState

    fun isAutoStartEnabled() = autoStartState

    fun isLocationTrackingEnabled() = locationTrackingState

    fun isRescanAlertEnabled() = reScanAlertState

    fun isGroupAlertEnabled() = groupAlertState

    fun isAlertGroupAlertEnabled() = alertGroupAlertState

    fun isOfflineAlertListEnabled() = offlineAlertListState

    fun isAgeAlertEnabled() = ageAlertState

    fun isExpirationAlertEnabled() = expirationAlertState

    fun isZipCodeAlertEnabled() = zipCodeAlertState

    fun isLocationAlertEnabled() = locationAlertState

    fun isIdAlertEnabled() = idAlertState

    fun isAgreementScreenEnabled() = agreementScreenState

    fun getDialogType(): LiveData<DialogType> = dialogType

    fun cameraButtonPressed(isChecked: Boolean) {
        // Nothing is saved if isChecked already equals the current state, so echoes from the
        // switch caused by a refresh do not write again.
        cameraButtonState.update(isChecked, UserSettingsMutation::showCameraButton)
    }

    fun cantScanButtonPressed(isChecked: Boolean) {
        cantScanButtonState.update(isChecked, UserSettingsMutation::showCantScanButton)
    }

    fun agreementButtonPressed(isChecked: Boolean) {
        agreementButtonState.update(isChecked, UserSettingsMutation::showAgreementButton)
    }

    fun screeningButtonPressed(isChecked: Boolean) {
        // Uses the lower-level update because two fields can change: turning screening off also
        // sets auto screening to false in the same mutation, so both reach updateSettings in one
        // call, while turning it on leaves auto screening unset in the mutation.
        screeningButtonState.update(isChecked) { mutation, value ->
            mutation.showScreeningButton = value

            if (!value) {
                mutation.isAutoScreeningEnabled = false
            }

            updateSettings(mutation)
        }
    }

    fun autoScreeningButtonPressed(isChecked: Boolean) {
        autoScreeningState.update(isChecked, UserSettingsMutation::isAutoScreeningEnabled)
    }

    fun paymentButtonPressed(isChecked: Boolean) {
        paymentButtonState.update(isChecked, UserSettingsMutation::showPaymentButton)
    }

    fun counterButtonPressed(isChecked: Boolean) {
        counterButtonState.update(isChecked, UserSettingsMutation::showCounterButton)
    }

    fun locationTrackingButtonPressed(isChecked: Boolean) {
        // Only enabling needs the fine location permission; disabling goes straight to the update.
        if (isChecked) {
            checkPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                {
                    updateLocationTrackingState(true)
                },
                {
                    // Re-emit the current settings so the switch returns to its stored state
                    preferences.value = preferences.value?.copy()
                    // The dialog is raised after the snapshot is re-emitted, so the switch is
                    // reset before the error is shown.
                    setDialogType(DialogType.ErrorDialog("Alert!", "Location permissions\nis not granted."))
                })
        } else {
            updateLocationTrackingState(false)
        }
    }

    fun rescanAlertButtonPressed(isChecked: Boolean) {
        reScanAlertState.update(isChecked, UserSettingsMutation::showRescanWarning)
    }

    fun groupAlertButtonPressed(isChecked: Boolean) {
        groupAlertState.update(isChecked, UserSettingsMutation::showGroupWarning)
    }

    fun alertGroupAlertButtonPressed(isChecked: Boolean) {
        alertGroupAlertState.update(isChecked, UserSettingsMutation::showAlertGroupWarning)
    }

    fun offlineAlertListButtonPressed(isChecked: Boolean) {
        offlineAlertListState.update(isChecked, UserSettingsMutation::showOfflineAlertListWarning)
    }

    fun ageAlertButtonPressed(isChecked: Boolean) {
        ageAlertState.update(isChecked, UserSettingsMutation::showAgeWarning)
    }

    fun expirationAlertButtonPressed(isChecked: Boolean) {
        expirationAlertState.update(isChecked, UserSettingsMutation::showExpirationWarning)
    }

    fun locationAlertButtonPressed(isChecked: Boolean) {
        locationAlertState.update(isChecked, UserSettingsMutation::showLocationWarning)
    }

    fun agreementScreenButtonPressed(isChecked: Boolean) {
        agreementScreenState.update(isChecked, UserSettingsMutation::showAgreementScreen)
    }

    fun zipCodeAlertButtonPressed(isChecked: Boolean) {
        // The bus event is sent only after the setting has been saved, and only when the value
        // actually changed.
        zipCodeAlertState.update(isChecked, UserSettingsMutation::showZipCodeWarning) {
            eventBus.send(ZipCodeSettingsEvent(isChecked))
        }
    }

    fun idAlertButtonPressed(isChecked: Boolean) {
        idAlertState.update(isChecked, UserSettingsMutation::showSuspiciousIdWarning)
    }

    fun resetCounterButtonPressed() {
        setDialogType(DialogType.ResetCounterDialog)
    }

    fun resetCounterConfirmed() {
        // While a reset is running, further confirmations are dropped instead of queued.
        if (resetCounterJob == null) {
            resetCounterJob = launch { resetCounter() }
            // The handler runs whether the reset finishes, fails or is cancelled, so a later
            // confirmation can always start a new reset.
            resetCounterJob?.invokeOnCompletion {
                resetCounterJob = null
            }
        }
    }

    fun autoStartButtonPressed(isChecked: Boolean) {
        autoStartState.update(isChecked, UserSettingsMutation::isAutoStartEnabled)
    }

    fun autoStartFeatureRequested() {
        setDialogType(DialogType.AutoStartDialog)
    }

    private fun updateLocationTrackingState(isChecked: Boolean) {
        // The service is toggled after the setting is saved, for both enabling and disabling, and
        // never when the state already matches.
        locationTrackingState.update(isChecked, UserSettingsMutation::isLocationTrackingEnabled) {
            toggleLocationService()
        }
    }

    /**
     * The only writer of dialogType, used for the reset prompt, the auto start prompt and the
     * permission error.
     */
    private fun setDialogType(type: DialogType) {
        dialogType.value = type
    }

    /**
     * Sets the single given property on a fresh mutation, saves it, then runs the optional block
     * in the same coroutine, so side effects always follow a completed save.
     */
    private fun <T : Any> LiveData<T>.update(
        value: T,
        field: KMutableProperty1<UserSettingsMutation, T?>,
        block: (suspend () -> Unit)? = null
    ) = update(value) { mutation, newValue ->
        field.set(mutation, newValue)
        updateSettings.invoke(mutation)

        block?.invoke()
    }

    /**
     * Returns the launched Job, or null when nothing changed. For example, state true and value
     * true gives null with no save; state false and value true launches a save. Before settings
     * load, this.value is null, so any value counts as a change and is saved.
     */
    private fun <T : Any> LiveData<T>.update(value: T, block: suspend (UserSettingsMutation, T) -> Unit) =
        if (value != this.value) {
            launch { block(UserSettingsMutation(), value) }
        } else {
            null // Value wasn't changed
        }

    /**
     * Dialog requests the view reacts to; ErrorDialog may leave out its title, while the message
     * is required.
     */
    sealed class DialogType {
        object ResetCounterDialog : DialogType()
        object AutoStartDialog : DialogType()
        data class ErrorDialog(val title: String? = null, val message: String) : DialogType()
    }
}
