/*
 * Builds the domain ScanSettings from a cloud Settings object, taking each value from the server
 * when it is present and otherwise from the injected ScanSettingsConfig.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.model.Settings
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.settings.ScanSettings
import net.wellenix.android.vsonline.domain.settings.ScanSettingsConfig

/**
 * config supplies the fallback for all six fields, so a Settings with every field null yields
 * exactly the configured values.
 */
class SettingsToScanSettings @Inject constructor(
    private val config: ScanSettingsConfig
): DataMapper<Settings, ScanSettings> {
    override fun Settings.transform(): ScanSettings = ScanSettings(
        minimumAge = this.minimumAge ?: config.minimumAge,
        sizeOfHistoryCollection = this.collectHistory ?: config.historyCollectionSize,
        multiScanAlertTimeInHours = this.multiScanHours ?: config.multiScanAlertTimeInHours,
        isRescanWarningEnabled = this.displayWarningMessageAfterLimits
            ?: config.isRescanWarningEnabled,
        rescanWarningAfterTimes = this.displayWarningMessageAfterTimes
            ?: config.rescanWarningAfterTimes,
        rescanWarningWithinDays = this.displayWarningMessageWithinDays?.toInt()
            ?: config.rescanWarningWithinDays
    )
}
