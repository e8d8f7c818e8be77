/*
 * Source of scan defaults; the history size is named historyCollectionSize here but
 * sizeOfHistoryCollection in ScanSettings.
 */
package net.wellenix.android.vsonline.domain.settings

interface ScanSettingsConfig {
    val minimumAge: Int
    val historyCollectionSize: Int
    val multiScanAlertTimeInHours: Int
    val isRescanWarningEnabled: Boolean
    val rescanWarningAfterTimes: Int
    val rescanWarningWithinDays: Int
}
