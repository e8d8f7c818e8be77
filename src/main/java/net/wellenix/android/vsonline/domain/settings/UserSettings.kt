/*
 * Holds one immutable snapshot of a user's on/off preferences: which action buttons show, setup
 * options such as auto start and location tracking, which scan warnings appear, and whether the
 * agreement screen shows.
 */
package net.wellenix.android.vsonline.domain.settings

/**
 * As a data class, changing one flag means calling copy with that field, and two snapshots are
 * equal only when every flag matches.
 */
data class UserSettings(
    val showCameraButton: Boolean,
    val showCantScanButton: Boolean,
    val showAgreementButton: Boolean,
    val showScreeningButton: Boolean,
    val isAutoScreeningEnabled: Boolean,
    val showPaymentButton: Boolean,
    val showCounterButton: Boolean,
    // Setup settings
    val isAutoStartEnabled: Boolean,
    val isLocationTrackingEnabled: Boolean,
    // Warning settings
    val showRescanWarning: Boolean,
    val showAgeWarning: Boolean,
    val showExpirationWarning: Boolean,
    val showAlertListWarning: Boolean,
    val showOfflineAlertListWarning: Boolean,
    val showGroupWarning: Boolean,
    val showZipCodeWarning: Boolean,
    val showSuspiciousIdWarning: Boolean,
    val showLocationWarning: Boolean,
    val showAgreementScreen: Boolean
)
