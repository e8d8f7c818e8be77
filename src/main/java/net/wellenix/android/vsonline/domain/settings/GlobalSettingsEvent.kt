/*
 * Settings event carrying a GlobalSettings snapshot; data-class equality compares that snapshot.
 */
package net.wellenix.android.vsonline.domain.settings

import net.wellenix.android.vsonline.domain.api.eventbus.SettingsEvent

data class GlobalSettingsEvent(val settings: GlobalSettings) : SettingsEvent()
