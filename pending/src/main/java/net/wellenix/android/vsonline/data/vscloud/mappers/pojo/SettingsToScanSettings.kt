package net.wellenix.android.vsonline.data.vscloud.mappers.pojo

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.model.Settings
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.settings.ScanSettings
import net.wellenix.android.vsonline.domain.settings.ScanSettingsConfig

class SettingsToScanSettings @Inject constructor(
    private val config: ScanSettingsConfig
): DataMapper<Settings, ScanSettings> {
    /**
     * Each field the server leaves null falls back to the injected ScanSettingsConfig value, so
     * server values always win when present. The within-days value is converted with toInt()
     * before the fallback applies.
     */
    override fun transform(source: Settings): ScanSettings = ScanSettings(
        minimumAge = source.minimumAge ?: config.minimumAge,
        collectionHistorySize = source.collectHistory ?: config.historyCollectionSize,
        multiScanIntervalInHours = source.multiScanHours ?: config.multiScanAlertTimeInHours,
        displayWarningMessages = source.displayWarningMessageAfterLimits
            ?: config.isRescanWarningEnabled,
        maxAllowedRescansCount = source.displayWarningMessageAfterTimes
            ?: config.rescanWarningAfterTimes,
        maxAllowedRescansInDays = source.displayWarningMessageWithinDays?.toInt()
            ?: config.rescanWarningWithinDays
    )
}
