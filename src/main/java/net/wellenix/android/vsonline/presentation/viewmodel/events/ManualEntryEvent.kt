/*
 * Scan events for manual entry: selecting a state entity under an integer code, or adding a
 * completed card model.
 */
package net.wellenix.android.vsonline.presentation.viewmodel.events

import net.wellenix.android.vsonline.domain.api.eventbus.ScanEvent
import net.wellenix.android.vsonline.domain.scan.entity.StateEntity
import net.wellenix.android.vsonline.presentation.viewmodel.dto.CardModel

/**
 * Unlike the editor events, these extend ScanEvent directly and take no scan id.
 */
sealed class ManualEntryEvent: ScanEvent() {

    data class StateSelected(
        val code: Int,
        val entity: StateEntity
    ): ManualEntryEvent()

    data class ManualEntryAdded(
        val entry: CardModel
    ): ManualEntryEvent()

}
