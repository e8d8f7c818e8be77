/*
 * Private key names for the scan settings: minimum age, history size, multi-scan alert hours and
 * the three rescan-warning values.
 */
package net.wellenix.android.vsonline.data.settings

private const val KEY_MINIMUM_AGE = "minimumAge"
private const val KEY_SIZE_OF_HISTORY_COLLECTION = "sizeOfHistoryCollection"
private const val KEY_MULTISCAN_ALERT_TIME_IN_HOURS = "multiScanAlertTimeInHours"
private const val KEY_IS_RESCAN_WARNING_ENABLED = "is_rescan_warning_enabled"
private const val KEY_RESCAN_WARNING_AFTER_TIMES = "rescan_warning_after_times"
private const val KEY_RESCAN_WARNING_WITHIN_DAYS = "rescan_warning_within_days"
