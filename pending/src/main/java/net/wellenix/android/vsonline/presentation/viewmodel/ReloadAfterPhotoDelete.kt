/*
 * Extension on ScanEntryViewModel that runs deletePersonPhoto for the given scan and photo as the
 * block passed to reloadAgreement for that same scan.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.presentation.viewmodel.events.PhotoEditorEvent

internal suspend fun ScanEntryViewModel.reloadAfterPhotoDelete(
    photoToDelete: AttachmentEntity,
    scan: ScanEntity,
    event: PhotoEditorEvent
) {
    this.reloadAgreement(scan = scan) {
        deletePersonPhoto(scan, photoToDelete)
    }
}
