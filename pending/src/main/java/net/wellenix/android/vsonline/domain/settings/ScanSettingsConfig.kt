package net.wellenix.android.vsonline.domain.settings

interface ScanSettingsConfig {
    fun getMinimumAge(): Int
    /**
     * Supplies ScanSettings.sizeOfHistoryCollection despite the different name.
     */
    fun getHistoryCollectionSize(): Int
    fun getMultiScanAlertTimeInHours(): Int
    fun isRescanWarningEnabled(): Boolean
    fun getRescanWarningAfterTimes(): Int
    fun getRescanWarningWithinDays(): Int
}
