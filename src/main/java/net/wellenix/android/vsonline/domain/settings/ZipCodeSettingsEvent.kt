/*
 * SettingsEvent subtype carrying one flag: whether the zip-code setting is enabled.
 */
package net.wellenix.android.vsonline.domain.settings

import net.wellenix.android.vsonline.domain.api.eventbus.SettingsEvent

data class ZipCodeSettingsEvent(val isEnabled: Boolean) : SettingsEvent()
