/*
 * Suspending read and write of ScanSettings, passed as whole objects; implementations must also
 * satisfy Disposable.
 */
package net.wellenix.android.vsonline.domain.settings

import net.wellenix.android.vsonline.core.Disposable

interface ScanSettingsStorage : Disposable {

    suspend fun getSettings(): ScanSettings

    suspend fun setSettings(scanSettings: ScanSettings)
}
