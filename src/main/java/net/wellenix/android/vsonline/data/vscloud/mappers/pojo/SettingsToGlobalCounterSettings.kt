/*
 * Converts a cloud Settings object into the domain CounterSettings used for the global counter,
 * field by field, with no outside state.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.model.Settings
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.settings.CounterSettings

class SettingsToGlobalCounterSettings @Inject constructor(): DataMapper<Settings, CounterSettings> {
    /**
     * Any null field falls back to a fixed default: false for the two flags and 0 for each of the
     * three color levels.
     */
    override fun Settings.transform(): CounterSettings = CounterSettings(
        isDisabled = this.isCounterDisabled ?: false,
        autoIncrement = this.autoincrementTotalCounter ?: false,
        greenColorLevel = this.greenTotalLevel ?: 0,
        yellowColorLevel = this.yellowTotalLevel ?: 0,
        redColorLevel = this.redTotalLevel ?: 0
    )
}
