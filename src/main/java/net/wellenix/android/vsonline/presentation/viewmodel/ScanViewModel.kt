/*
 * Turns each scan-screen button tap into an event on the shared event bus, sent from its own
 * coroutine so taps never block the caller.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import kotlinx.coroutines.launch
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.vscloud.CloudButtonPressed
import net.wellenix.android.vsonline.presentation.viewmodel.events.HistoryButtonPressed
import net.wellenix.android.vsonline.presentation.viewmodel.events.ScanButtonsEvent

class ScanViewModel(private val eventBus: EventBus) : BaseViewModel() {

    fun cameraButtonPressed() = launch {
        eventBus.send(ScanButtonsEvent.CameraButtonPressed)
    }

    fun manualEntryButtonPressed() = launch {
        eventBus.send(ScanButtonsEvent.ManualEntryPressed)
    }

    /**
     * Unlike camera and manual entry, this event is not part of ScanButtonsEvent, so listeners for
     * that type will not receive it.
     */
    fun cloudButtonPressed() = launch {
        eventBus.send(CloudButtonPressed)
    }

    fun historyButtonPressed() = launch {
        eventBus.send(HistoryButtonPressed)
    }

}
