/*
 * Suspending store that returns the current AccountSettings, applies an AccountSettingsMutation
 * and is Disposable.
 */
package net.wellenix.android.vsonline.domain.settings

import net.wellenix.android.vsonline.core.Disposable

interface AccountSettingsStorage : Disposable {

    suspend fun getSettings(): AccountSettings

    suspend fun updateSettings(mutation: AccountSettingsMutation)
}
