/*
 * Button events for the manual entry and camera buttons, as singleton objects that carry no data.
 */
package net.wellenix.android.vsonline.presentation.viewmodel.events

import net.wellenix.android.vsonline.domain.api.eventbus.ButtonEvent

sealed class ScanButtonsEvent: ButtonEvent() {
    object ManualEntryPressed: ScanButtonsEvent()

    object CameraButtonPressed: ScanButtonsEvent()
}
