/*
 * Builds a CounterSettings value from SharedPreferences by reading two boolean and three int
 * entries. Each read receives the matching field of the injected CounterSettingsConfig as its
 * default, so the config decides what a key with no stored value yields.
 */
package net.wellenix.android.vsonline.data.settings

import android.content.SharedPreferences
import javax.inject.Inject
import net.wellenix.android.vsonline.data.common.readBoolean
import net.wellenix.android.vsonline.data.common.readInt
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.settings.CounterSettings
import net.wellenix.android.vsonline.domain.settings.CounterSettingsConfig

class CounterSettingsMapper @Inject constructor(
    private val config: CounterSettingsConfig
) : DataMapper<SharedPreferences, CounterSettings> {

    /**
     * These key strings must match, character for character, the ones
     * CounterSettingsStorageAdapter.setSettings writes. A renamed key on either side means the
     * stored value is not read back.
     */
    override fun SharedPreferences.transform(): CounterSettings =
        CounterSettings(
            isDisabled = readBoolean("counter_disable", config.isDisabled),
            autoIncrement = readBoolean("settings_auto_increment", config.autoIncrement),
            greenColorLevel = readInt("settings_green_level", config.greenColorLevel),
            yellowColorLevel = readInt("settings_yellow_level", config.yellowColorLevel),
            redColorLevel = readInt("settings_red_level", config.redColorLevel)
        )
}
