/*
 * Saves a UserSettingsMutation through the wrapped SettingsStorage and then broadcasts the result,
 * while other SettingsStorage members are delegated to that storage. updateSettings writes
 * nineteen flags as booleans under the keys UserSettingsMapper reads. Only after that call returns
 * does it send a UserSettingsEvent holding the value it returned, so a save that throws first
 * produces no event.
 */
package net.wellenix.android.vsonline.data.settings

import net.wellenix.android.vsonline.data.base.SettingsStorage
import net.wellenix.android.vsonline.data.common.writeBoolean
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.settings.UserSettings
import net.wellenix.android.vsonline.domain.settings.UserSettingsEvent
import net.wellenix.android.vsonline.domain.settings.UserSettingsMutation
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage

class UserSettingsStorageAdapter(
    private val settingsStorage: SettingsStorage<UserSettings, UserSettingsMutation>,
    private val eventBus: EventBus
) : UserSettingsStorage, SettingsStorage<UserSettings, UserSettingsMutation> by settingsStorage {

    override suspend fun updateSettings(mutation: UserSettingsMutation) {
        // The block writes every flag from the mutation, not just the changed ones.
        val updatedSettings = settingsStorage.updateSettings(mutation) { update ->
            writeBoolean("is_camera_button_enabled", update.showCameraButton)
            writeBoolean("is_cant_scan_button_enabled", update.showCantScanButton)
            writeBoolean("is_agreement_button_enabled", update.showAgreementButton)
            writeBoolean("is_screening_button_enabled", update.showScreeningButton)
            writeBoolean("is_auto_screening_enabled", update.isAutoScreeningEnabled)
            writeBoolean("is_payment_button_enabled", update.showPaymentButton)
            writeBoolean("is_counter_button_enabled", update.showCounterButton)
            writeBoolean("is_auto_start_enabled", update.isAutoStartEnabled)
            writeBoolean("is_location_tracking_enabled", update.isLocationTrackingEnabled)
            writeBoolean("show_rescan_warning", update.showRescanWarning)
            writeBoolean("show_age_warning", update.showAgeWarning)
            writeBoolean("show_expiration_warning", update.showExpirationWarning)
            // The mutation calls this flag showAlertGroupWarning, while the mapper reads the same
            // key into showAlertListWarning.
            writeBoolean("show_alert_group_warning", update.showAlertGroupWarning)
            writeBoolean("show_offline_alert_list_warning", update.showOfflineAlertListWarning)
            writeBoolean("show_group_warning", update.showGroupWarning)
            writeBoolean("show_zip_code_warning", update.showZipCodeWarning)
            writeBoolean("show_id_warning", update.showSuspiciousIdWarning)
            writeBoolean("show_location_warning", update.showLocationWarning)
            writeBoolean("show_agreement_screen", update.showAgreementScreen)
        }

        // Sent after the write so that subscribers see the stored state.
        eventBus.send(UserSettingsEvent(updatedSettings))
    }

    /**
     * Leaves the wrapped storage and event bus untouched.
     */
    override fun dispose() {}
}
