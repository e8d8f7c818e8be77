/*
 * Wraps a counter SettingsStorage, forwarding every member to it and replacing only setSettings.
 * That method writes five entries and then publishes the result on the EventBus, so each save
 * reaches subscribers as a CounterSettingsEvent.
 */
package net.wellenix.android.vsonline.data.settings

import net.wellenix.android.vsonline.data.base.SettingsStorage
import net.wellenix.android.vsonline.data.common.writeBoolean
import net.wellenix.android.vsonline.data.common.writeInt
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.settings.CounterSettings
import net.wellenix.android.vsonline.domain.settings.CounterSettingsEvent
import net.wellenix.android.vsonline.domain.settings.CounterSettingsStorage

internal class CounterSettingsStorageAdapter(
    settingsStorage: SettingsStorage<CounterSettings, CounterSettings>,
    private val eventBus: EventBus
) : CounterSettingsStorage,
    SettingsStorage<CounterSettings, CounterSettings> by settingsStorage {

    override suspend fun setSettings(settings: CounterSettings) {
        // The block writes each field of the value it receives. The value returned by
        // updateSettings is kept for the event, rather than the settings argument.
        val updatedSettings = updateSettings(settings) {
            writeBoolean("counter_disable", it.isDisabled)
            writeBoolean("settings_auto_increment", it.autoIncrement)
            writeInt("settings_green_level", it.greenColorLevel)
            writeInt("settings_yellow_level", it.yellowColorLevel)
            writeInt("settings_red_level", it.redColorLevel)
        }

        // This runs only after updateSettings returns, so subscribers see the settings after the
        // write has been applied.
        eventBus.send(CounterSettingsEvent(updatedSettings))
    }

    override fun dispose() {}
}
