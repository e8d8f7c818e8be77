/*
 * Button events marking the end of registration, either interrupted or complete, as singleton
 * objects that carry no data.
 */
package net.wellenix.android.vsonline.presentation.viewmodel.events

import net.wellenix.android.vsonline.domain.api.eventbus.ButtonEvent

sealed class RegEndEvent: ButtonEvent() {
    object Interrupted: RegEndEvent()
    object Complete: RegEndEvent()
}
