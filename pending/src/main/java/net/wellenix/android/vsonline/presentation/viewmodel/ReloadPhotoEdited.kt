/*
 * Runs attachPersonPhotoToScan with the edited photo's uri as the block given to reloadAgreement
 * for the same scan.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.presentation.viewmodel.events.PhotoEditorEvent

internal suspend fun ScanEntryViewModel.reloadPhotoEdited(scan: ScanEntity, event: PhotoEditorEvent) {
    this.reloadAgreement(scan = scan) {
        // The event must be PhotoEdited; any other subtype throws ClassCastException.
        val uri = (event as PhotoEditorEvent.PhotoEdited).uri

        attachPersonPhotoToScan(scan, uri)
    }
}
