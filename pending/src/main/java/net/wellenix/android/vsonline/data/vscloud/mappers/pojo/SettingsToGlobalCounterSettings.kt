package net.wellenix.android.vsonline.data.vscloud.mappers.pojo

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.model.Settings
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.settings.CounterSettings

/**
 * Null flags from the server turn off counter disabling and auto-increment, and null green, yellow
 * or red levels become zero.
 */
class SettingsToGlobalCounterSettings @Inject constructor(): DataMapper<Settings, CounterSettings> {
    override fun transform(source: Settings): CounterSettings = CounterSettings(
        isCounterDisabled = source.isCounterDisabled ?: false,
        isAutoIncrementEnabled = source.autoincrementTotalCounter ?: false,
        greenTotalLevel = source.greenTotalLevel ?: 0,
        yellowTotalLevel = source.yellowTotalLevel ?: 0,
        redTotalLevel = source.redTotalLevel ?: 0
    )
}
