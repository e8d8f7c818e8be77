/*
 * Builds a ScanSettings value from SharedPreferences, reading five int entries and one boolean
 * entry. Each read uses the matching field of the injected ScanSettingsConfig as its default.
 */
package net.wellenix.android.vsonline.data.settings

import android.content.SharedPreferences
import javax.inject.Inject
import net.wellenix.android.vsonline.data.common.readBoolean
import net.wellenix.android.vsonline.data.common.readInt
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.settings.ScanSettings
import net.wellenix.android.vsonline.domain.settings.ScanSettingsConfig

class ScanSettingsMapper @Inject constructor(
    private val config: ScanSettingsConfig
) : DataMapper<SharedPreferences, ScanSettings> {

    /**
     * Key spellings are mixed: the first three use camelCase and the rescan keys use snake_case.
     * Each must stay exactly as written to match the stored entries.
     */
    override fun SharedPreferences.transform(): ScanSettings =
        ScanSettings(
            minimumAge = readInt("minimumAge", config.minimumAge),
            sizeOfHistoryCollection = readInt(
                "sizeOfHistoryCollection",
                config.historyCollectionSize
            ),
            multiScanAlertTimeInHours = readInt(
                "multiScanAlertTimeInHours",
                config.multiScanAlertTimeInHours
            ),
            isRescanWarningEnabled = readBoolean(
                "is_rescan_warning_enabled",
                config.isRescanWarningEnabled
            ),
            rescanWarningAfterTimes = readInt(
                "rescan_warning_after_times",
                config.rescanWarningAfterTimes
            ),
            rescanWarningWithinDays = readInt(
                "rescan_warning_within_days",
                config.rescanWarningWithinDays
            )
        )
}
