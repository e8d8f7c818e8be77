/*
 * Turns a SharedPreferences into a domain UserSettings by reading nineteen boolean flags, each
 * defaulting to the same-named property of the injected UserSettingsConfig. transform is an
 * extension on SharedPreferences. Inside with(config), the unqualified right-hand names resolve to
 * the config, while the named arguments are UserSettings parameters. The nineteen keys read here
 * are the same nineteen that UserSettingsStorageAdapter writes, so each written flag has a
 * matching read.
 */
package net.wellenix.android.vsonline.data.settings

import android.content.SharedPreferences

import javax.inject.Inject

import net.wellenix.android.vsonline.data.common.readBoolean
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.settings.UserSettings
import net.wellenix.android.vsonline.domain.settings.UserSettingsConfig

/**
 * Only the constructor-injected config supplies defaults, so changing a default means changing
 * UserSettingsConfig, not this class. Arguments are passed by name, so their order, which differs
 * from the adapter's write order, does not matter. Adding a setting needs a new readBoolean line
 * here and a matching write in the adapter.
 */
class UserSettingsMapper @Inject constructor(
    private val config: UserSettingsConfig
) : DataMapper<SharedPreferences, UserSettings> {

    // Stored values fall back to the configured defaults.
    override fun SharedPreferences.transform() = with(config) {
        // Key, field and default names differ in places. "show_id_warning" fills
        // showSuspiciousIdWarning and "show_alert_group_warning" fills showAlertListWarning.
        // Keys must match the ones UserSettingsStorageAdapter writes.
        UserSettings(
            showCameraButton = readBoolean("is_camera_button_enabled", showCameraButton),
            showCantScanButton = readBoolean("is_cant_scan_button_enabled", showCantScanButton),
            showAgreementButton = readBoolean("is_agreement_button_enabled", showAgreementButton),
            showScreeningButton = readBoolean("is_screening_button_enabled", showScreeningButton),
            isAutoScreeningEnabled = readBoolean("is_auto_screening_enabled", isAutoScreeningEnabled),
            showPaymentButton = readBoolean("is_payment_button_enabled", showPaymentButton),
            showCounterButton = readBoolean("is_counter_button_enabled", showCounterButton),
            isAutoStartEnabled = readBoolean("is_auto_start_enabled", isAutoStartEnabled),
            isLocationTrackingEnabled = readBoolean("is_location_tracking_enabled", isLocationTrackingEnabled),
            showRescanWarning = readBoolean("show_rescan_warning", showRescanWarning),
            showGroupWarning = readBoolean("show_group_warning", showGroupWarning),
            showAlertListWarning = readBoolean("show_alert_group_warning", showAlertListWarning),
            showOfflineAlertListWarning = readBoolean("show_offline_alert_list_warning", showOfflineAlertListWarning),
            showAgeWarning = readBoolean("show_age_warning", showAgeWarning),
            showExpirationWarning = readBoolean("show_expiration_warning", showExpirationWarning),
            showLocationWarning = readBoolean("show_location_warning", showLocationWarning),
            showZipCodeWarning = readBoolean("show_zip_code_warning", showZipCodeWarning),
            showSuspiciousIdWarning = readBoolean("show_id_warning", showSuspiciousIdWarning),
            showAgreementScreen = readBoolean("show_agreement_screen", showAgreementScreen)
        )
    }

}
