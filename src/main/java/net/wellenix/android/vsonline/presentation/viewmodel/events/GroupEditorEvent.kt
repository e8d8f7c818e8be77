/*
 * Sealed scan editor events for one scan's group: either a replacement group model or an edited
 * comment string.
 */
package net.wellenix.android.vsonline.presentation.viewmodel.events

import net.wellenix.android.vsonline.domain.api.eventbus.ScanEditorEvent
import net.wellenix.android.vsonline.presentation.viewmodel.dto.GroupModel

sealed class GroupEditorEvent(scanId: Long): ScanEditorEvent(scanId) {

    data class GroupEdited(
        override val scanId: Long,
        val group: GroupModel
    ): GroupEditorEvent(scanId)

    /**
     * Carries only the comment text; the group model itself is not included.
     */
    data class GroupCommentEdited(
        override val scanId: Long,
        val string: String
    ): GroupEditorEvent(scanId)

}
