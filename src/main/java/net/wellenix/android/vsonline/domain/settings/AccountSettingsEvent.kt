/*
 * Wraps a complete AccountSettings snapshot as a SettingsEvent.
 */
package net.wellenix.android.vsonline.domain.settings

import net.wellenix.android.vsonline.domain.api.eventbus.SettingsEvent

data class AccountSettingsEvent(val settings: AccountSettings) : SettingsEvent()
