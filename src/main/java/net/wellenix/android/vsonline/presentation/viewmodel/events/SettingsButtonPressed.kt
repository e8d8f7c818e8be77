/*
 * A single shared button event object that carries no data.
 */
package net.wellenix.android.vsonline.presentation.viewmodel.events

import net.wellenix.android.vsonline.domain.api.eventbus.ButtonEvent

object SettingsButtonPressed: ButtonEvent()
