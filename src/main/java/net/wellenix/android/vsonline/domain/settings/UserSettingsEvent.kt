/*
 * Carries a whole UserSettings snapshot as a SettingsEvent, so a receiver gets every flag at once.
 */
package net.wellenix.android.vsonline.domain.settings

import net.wellenix.android.vsonline.domain.api.eventbus.SettingsEvent

data class UserSettingsEvent(
    val settings: UserSettings
) : SettingsEvent()
