/*
 * Scan editor events for a scan's signature: a request for it and the edited result, both tied to
 * a scan id.
 */
package net.wellenix.android.vsonline.presentation.viewmodel.events

import android.graphics.Bitmap

import net.wellenix.android.vsonline.domain.api.eventbus.ScanEditorEvent

sealed class SignatureEditorEvent(scanId: Long): ScanEditorEvent(scanId) {
    class SignatureRequested(override val scanId: Long): SignatureEditorEvent(scanId)
    /**
     * signature is nullable, so this event can carry no bitmap.
     */
    class SignatureEdited(override val scanId: Long, val signature: Bitmap?): SignatureEditorEvent(scanId)
}
