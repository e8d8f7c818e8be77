/*
 * Takes a GlobalSettingsMutation, writes the account flag and default URI through the wrapped
 * storage, and then broadcasts the resulting GlobalSettings as a GlobalSettingsEvent. Every other
 * storage member forwards to the injected settingsStorage.
 */
package net.wellenix.android.vsonline.data.settings

import javax.inject.Inject
import net.wellenix.android.vsonline.data.base.SettingsStorage
import net.wellenix.android.vsonline.data.common.writeBoolean
import net.wellenix.android.vsonline.data.common.writeString
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.settings.GlobalSettings
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsEvent
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsMutation
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsStorage

internal class GlobalSettingsStorageAdapter @Inject constructor(
    private val eventBus: EventBus,
    private val settingsStorage: SettingsStorage<GlobalSettings, GlobalSettingsMutation>
) : GlobalSettingsStorage, SettingsStorage<GlobalSettings, GlobalSettingsMutation> by settingsStorage {

    override suspend fun updateSettings(mutation: GlobalSettingsMutation) {
        // The trailing lambda selects the delegated two-argument updateSettings, not this
        // one-argument override, so there is no recursion. Its return value is the settings after
        // the write.
        val updatedSettings = updateSettings(mutation) {
            writeBoolean("has_account", it.hasAccount)
            writeString("default_uri", it.defaultUri)
        }

        // The event carries the value returned by updateSettings, not the mutation that was passed
        // in.
        eventBus.send(GlobalSettingsEvent(updatedSettings))
    }
}
