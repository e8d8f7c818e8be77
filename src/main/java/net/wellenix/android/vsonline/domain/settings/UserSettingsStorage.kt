/*
 * Suspending read of UserSettings, and writes applied through a UserSettingsMutation; also
 * Disposable.
 */
package net.wellenix.android.vsonline.domain.settings

import net.wellenix.android.vsonline.core.Disposable

interface UserSettingsStorage : Disposable {
    suspend fun getSettings(): UserSettings

    suspend fun updateSettings(mutation: UserSettingsMutation)
}
