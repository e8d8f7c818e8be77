/*
 * Keeps a counter's value, colour level and sync flag in SharedPreferences and announces each
 * update on the event bus. CounterMapper reads the three keys back into a Counter, and
 * CounterStorageAdapter writes them through a SettingsStorage. Before a write, a missing level is
 * filled in from the current counter and the counter settings. Saving new settings re-derives the
 * level and updates the counter only when a new level results.
 */
package net.wellenix.android.vsonline.data.globalcounter

import android.content.SharedPreferences

import javax.inject.Inject

import net.wellenix.android.vsonline.data.base.SettingsStorage
import net.wellenix.android.vsonline.data.common.readBoolean
import net.wellenix.android.vsonline.data.common.readInt
import net.wellenix.android.vsonline.data.common.writeBoolean
import net.wellenix.android.vsonline.data.common.writeInt
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.globalcounter.Counter
import net.wellenix.android.vsonline.domain.globalcounter.CounterChangeEvent
import net.wellenix.android.vsonline.domain.globalcounter.CounterMutation
import net.wellenix.android.vsonline.domain.globalcounter.CounterStorage
import net.wellenix.android.vsonline.domain.settings.CounterSettings
import net.wellenix.android.vsonline.domain.settings.CounterSettingsStorage
import net.wellenix.android.vsonline.domain.util.GlobalCounterUtil

private const val KEY_COUNTER_VALUE = "counter_value"

private const val KEY_COUNTER_LEVEL = "counter_level"

private const val KEY_COUNTER_SYNC = "counter_sync"

class CounterMapper @Inject constructor() : DataMapper<SharedPreferences, Counter> {
    /**
     * The level is stored as an id and mapped back here, matching the id that updateCounter
     * writes.
     */
    override fun SharedPreferences.transform() = Counter(
        value = readInt(KEY_COUNTER_VALUE),
        level = GlobalCounterUtil.getColorLevelById(readInt(KEY_COUNTER_LEVEL)),
        sync = readBoolean(KEY_COUNTER_SYNC)
    )
}

/**
 * Settings members that are not overridden here are forwarded to settingsStorage by delegation.
 */
class CounterStorageAdapter(
    private val eventBus: EventBus,
    private val counterStorage: SettingsStorage<Counter, CounterMutation>,
    private val settingsStorage: CounterSettingsStorage
): CounterStorage, CounterSettingsStorage by settingsStorage {

    override suspend fun getCounter() = counterStorage.getSettings()

    override suspend fun updateCounter(mutation: CounterMutation) {
        // Without an explicit level, derive it from the resulting value and the current settings
        if (mutation.level == null) {
            val currentCounter = getCounter()
            // When the mutation has no value either, the level is derived from the value already
            // stored.
            mutation.level = GlobalCounterUtil.getNewColorLevel(
                currentCounter, mutation.value ?: currentCounter.value,
                settingsStorage.getSettings()
            )
        }
        val counter = counterStorage.updateSettings(mutation) {
            writeInt(KEY_COUNTER_VALUE, it.value)
            writeInt(KEY_COUNTER_LEVEL, it.level?.id)
            writeBoolean(KEY_COUNTER_SYNC, it.sync)
        }
        // The event is sent only after the write returns, so listeners get the persisted counter.
        eventBus.send(CounterChangeEvent(counter))
    }

    /**
     * The settings are saved first so that the level calculation reads the new values; a null
     * level leaves the counter unchanged and sends no event.
     */
    override suspend fun setSettings(settings: CounterSettings) {
        settingsStorage.setSettings(settings)
        val counter = getCounter()
        val newColorLevel = GlobalCounterUtil.getNewColorLevel(counter, settings = settingsStorage.getSettings())
        if (newColorLevel != null) {
            // Going through updateCounter skips level derivation, because the level is set, and
            // still sends the change event.
            updateCounter(CounterMutation(level = newColorLevel))
        }
    }

    override fun dispose() {}
}
