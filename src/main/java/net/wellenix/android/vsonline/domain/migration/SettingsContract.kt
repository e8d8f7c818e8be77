/*
 * Holds, as string constants grouped by section, the dotted preference names and the shorter keys
 * stored under them.
 */
package net.wellenix.android.vsonline.domain.migration

internal object SettingsContract {
    //startup keys
    const val KEY_MAIN = "net.wellenix.android.veriscan.preferences"
    const val KEY_IS_STARTUP_ENABLED = "is_startup_enabled"
    const val KEY_VALID_AGE = "valid_age"
    const val KEY_FORCE_AGREEMENT = "force_agreement"
    const val KEY_AGREEMENT_KEY = "agreement_text"

    // login keys
    const val KEY = "net.wellenix.android.veriscan.preferences.login"
    const val KEY_LOGIN = "login"
    const val KEY_PASSWORD = "pass"

    //assigned group keys
    const val KEY_IS_ASSIGNED_GROUP = "is_assigned_group"

    //multiscan keys
    const val KEY_MULTISCAN_TIMEOUT = "multiscan_timeout"
    const val KEY_MULTISCAN_ALERT_ENABLED = "multiscan_alert_enabled"

    //offline parser keys
    const val KEY_OFFLINE_PARSER = "net.wellenix.android.veriscan.preferences.offline.parser"
    const val KEY_CAMERA_SCAN_ENABLE = "camera_scan_enable"
    const val KEY_TOTAL_COUNTER_ENABLE = "total_counter_enable"
    /**
     * It sits under the offline parser heading but pairs with KEY_IS_ENABLED for startup.
     */
    const val KEY_STARTUP = "net.wellenix.android.veriscan.preferences.startup"
    const val KEY_IS_ENABLED = "is_enabled"


    //readers manager
    const val KEY_READERS_MANAGER = "net.wellenix.android.veriscan.preferences.readers_manager"
    /**
     * These keys are camelCase, unlike the snake_case keys above, and they must match the stored
     * names exactly.
     */
    const val KEY_IS_UNIMAG_ENABLED = "isUnimagEnabled"
    const val KEY_IS_KDC_ENABLED = "isKDCEnabled"
    const val KEY_IS_ESEEK_ENABLED = "isESEEKEnabled"
}
