/*
 * Immutable scan rules: a minimum age, a history size, a multi-scan alert window in hours, and a
 * rescan warning with an on/off flag, a count and a day window.
 */
package net.wellenix.android.vsonline.domain.settings

data class ScanSettings(
    val minimumAge: Int,
    val sizeOfHistoryCollection: Int,
    val multiScanAlertTimeInHours: Int,
    val isRescanWarningEnabled: Boolean,
    val rescanWarningAfterTimes: Int,
    val rescanWarningWithinDays: Int
)
