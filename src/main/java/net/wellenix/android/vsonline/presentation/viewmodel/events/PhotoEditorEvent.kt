/*
 * Scan editor events for one scan's photo: either replacing it with a new Uri or deleting it.
 */
package net.wellenix.android.vsonline.presentation.viewmodel.events

import android.net.Uri
import net.wellenix.android.vsonline.domain.api.eventbus.ScanEditorEvent

sealed class PhotoEditorEvent(scanId: Long): ScanEditorEvent(scanId) {

    data class PhotoEdited(
        override val scanId: Long,
        val uri: Uri
    ): PhotoEditorEvent(scanId)

    /**
     * Needs only the scan id, since a deletion carries no content.
     */
    data class PhotoDeleted(
        override val scanId: Long
    ): PhotoEditorEvent(scanId)

}
