/*
 * Exposes a SettingsStorage of ScanSettings as a ScanSettingsStorage. Members it does not override
 * are delegated to the wrapped storage. setSettings saves a ScanSettings by handing it to that
 * storage's updateSettings with a block that writes each field under its key.
 */
package net.wellenix.android.vsonline.data.settings

import net.wellenix.android.vsonline.data.base.SettingsStorage
import net.wellenix.android.vsonline.data.common.writeBoolean
import net.wellenix.android.vsonline.data.common.writeInt
import net.wellenix.android.vsonline.domain.settings.ScanSettings
import net.wellenix.android.vsonline.domain.settings.ScanSettingsStorage

class ScanSettingsStorageAdapter(private val settingsStorage: SettingsStorage<ScanSettings, ScanSettings>) :
    ScanSettingsStorage, SettingsStorage<ScanSettings, ScanSettings> by settingsStorage {

    override suspend fun setSettings(scanSettings: ScanSettings) {
        // The whole ScanSettings is the update, and five ints and one boolean are written. Key
        // styles mix camelCase and snake_case, so readers must use these exact strings.
        settingsStorage.updateSettings(scanSettings) { settings ->
            writeInt("sizeOfHistoryCollection", settings.sizeOfHistoryCollection)
            writeInt("minimumAge", settings.minimumAge)
            writeInt("multiScanAlertTimeInHours", settings.multiScanAlertTimeInHours)
            writeBoolean("is_rescan_warning_enabled", settings.isRescanWarningEnabled)
            writeInt("rescan_warning_after_times", settings.rescanWarningAfterTimes)
            writeInt("rescan_warning_within_days", settings.rescanWarningWithinDays)
        }
    }

    override fun dispose() {}
}
