/*
 * Settings event carrying a CounterSettings snapshot; data-class equality compares that snapshot.
 */
package net.wellenix.android.vsonline.domain.settings

import net.wellenix.android.vsonline.domain.api.eventbus.SettingsEvent

data class CounterSettingsEvent(val settings: CounterSettings) : SettingsEvent()
