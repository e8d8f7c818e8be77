/*
 * Bundles optional boolean user-setting flags into one object, which
 * UserSettingsStorage.updateSettings takes as its single argument.
 */
package net.wellenix.android.vsonline.domain.settings

/**
 * All nineteen properties are nullable vars defaulting to null, so a caller passes only the flags
 * it sets, and two instances with equal values compare equal.
 */
data class UserSettingsMutation(
    var showCameraButton: Boolean? = null,
    var showCantScanButton: Boolean? = null,
    var showAgreementButton: Boolean? = null,
    var showScreeningButton: Boolean? = null,
    var isAutoScreeningEnabled: Boolean? = null,
    var showPaymentButton: Boolean? = null,
    var showCounterButton: Boolean? = null,
    var isAutoStartEnabled: Boolean? = null,
    var isLocationTrackingEnabled: Boolean? = null,
    var showRescanWarning: Boolean? = null,
    var showAgeWarning: Boolean? = null,
    var showExpirationWarning: Boolean? = null,
    var showAlertGroupWarning: Boolean? = null,
    var showOfflineAlertListWarning: Boolean? = null,
    var showGroupWarning: Boolean? = null,
    var showZipCodeWarning: Boolean? = null,
    var showSuspiciousIdWarning: Boolean? = null,
    var showLocationWarning: Boolean? = null,
    var showAgreementScreen: Boolean? = null
)
