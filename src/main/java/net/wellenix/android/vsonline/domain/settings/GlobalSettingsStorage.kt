/*
 * Reads full GlobalSettings but writes through a GlobalSettingsMutation, and unlike the other
 * storages does not extend Disposable.
 */
package net.wellenix.android.vsonline.domain.settings

interface GlobalSettingsStorage {

    suspend fun getSettings(): GlobalSettings

    suspend fun updateSettings(mutation: GlobalSettingsMutation)
}
