/*
 * Holds the preference keys of the user setting flags as file-private constants. Their values are
 * the same strings that UserSettingsMapper reads and UserSettingsStorageAdapter writes as
 * literals, so a key changed in one place has to change in all three.
 */
package net.wellenix.android.vsonline.data.settings

private const val KEY_IS_AUTO_SCREENING_ENABLED = "is_auto_screening_enabled"
/**
 * The stored key is spelled auto_start, with an underscore that the constant name lacks.
 */
private const val KEY_IS_AUTOSTART_ENABLED = "is_auto_start_enabled"
private const val KEY_IS_LOCATION_TRACKING_ENABLED = "is_location_tracking_enabled"
private const val KEY_SHOW_RESCAN_WARNING = "show_rescan_warning"
private const val KEY_SHOW_GROUP_WARNING = "show_group_warning"
/**
 * This key is read into showAlertListWarning but written from showAlertGroupWarning.
 */
private const val KEY_SHOW_ALERT_GROUP_WARNING = "show_alert_group_warning"
private const val KEY_SHOW_OFFLINE_ALERT_LIST_WARNING = "show_offline_alert_list_warning"
private const val KEY_SHOW_AGE_WARNING = "show_age_warning"
private const val KEY_SHOW_LOCATION_WARNING = "show_location_warning"
private const val KEY_SHOW_ZIP_CODE_WARNING = "show_zip_code_warning"
private const val KEY_SHOW_EXPIRATION_WARNING = "show_expiration_warning"
/**
 * Holds the suspicious-ID warning flag.
 */
private const val KEY_SHOW_ID_WARNING = "show_id_warning"
private const val KEY_SHOW_AGREEMENT_SCREEN = "show_agreement_screen"
private const val KEY_IS_CAMERA_BUTTON_ENABLED = "is_camera_button_enabled"
private const val KEY_IS_SCREENING_BUTTON_ENABLED = "is_screening_button_enabled"
private const val KEY_IS_CANT_SCAN_BUTTON_ENABLED = "is_cant_scan_button_enabled"
private const val KEY_IS_AGREEMENT_BUTTON_ENABLED = "is_agreement_button_enabled"
private const val KEY_IS_COUNTER_BUTTON_ENABLED = "is_counter_button_enabled"
private const val KEY_IS_PAYMENT_BUTTON_ENABLED = "is_payment_button_enabled"
