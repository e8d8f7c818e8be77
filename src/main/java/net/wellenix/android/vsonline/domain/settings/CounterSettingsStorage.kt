/*
 * Suspending read and write of CounterSettings, passed as whole objects; implementations must also
 * satisfy Disposable.
 */
package net.wellenix.android.vsonline.domain.settings

import net.wellenix.android.vsonline.core.Disposable

interface CounterSettingsStorage : Disposable {

    suspend fun getSettings(): CounterSettings

    suspend fun setSettings(settings: CounterSettings)
}
