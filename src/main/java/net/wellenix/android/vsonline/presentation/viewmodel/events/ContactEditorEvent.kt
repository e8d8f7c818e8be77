/*
 * Event carrying an edited contact model for a single scan, sent through the scan editor event
 * hierarchy.
 */
package net.wellenix.android.vsonline.presentation.viewmodel.events

import net.wellenix.android.vsonline.domain.api.eventbus.ScanEditorEvent
import net.wellenix.android.vsonline.presentation.viewmodel.dto.ContactModel

sealed class ContactEditorEvent(scanId: Long): ScanEditorEvent(scanId) {

    /**
     * Overrides scanId and also passes it to the superclass constructor, so both hold the same
     * value.
     */
    data class ContactEdited(
        override val scanId: Long,
        val contact: ContactModel
    ): ContactEditorEvent(scanId)

}
