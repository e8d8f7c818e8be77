/*
 * Declares the same nineteen boolean flags as UserSettings, with the same names and groups, as
 * read-only properties that an implementer must supply; UserSettings itself does not implement
 * this interface.
 */
package net.wellenix.android.vsonline.domain.settings

interface UserSettingsConfig {
    val showCameraButton: Boolean
    val showCantScanButton: Boolean
    val showAgreementButton: Boolean
    val showScreeningButton: Boolean
    val isAutoScreeningEnabled: Boolean
    val showPaymentButton: Boolean
    val showCounterButton: Boolean

    // Setup settings
    val isAutoStartEnabled: Boolean
    val isLocationTrackingEnabled: Boolean

    // Warning settings
    val showRescanWarning: Boolean
    val showAgeWarning: Boolean
    val showExpirationWarning: Boolean
    val showAlertListWarning: Boolean
    /**
     * The offline case has its own flag, so it can be turned on or off apart from
     * showAlertListWarning.
     */
    val showOfflineAlertListWarning: Boolean
    val showGroupWarning: Boolean
    val showZipCodeWarning: Boolean
    val showSuspiciousIdWarning: Boolean
    val showLocationWarning: Boolean

    val showAgreementScreen: Boolean
}
