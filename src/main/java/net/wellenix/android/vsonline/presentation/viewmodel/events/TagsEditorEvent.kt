/*
 * Scan editor event carrying the edited tags of one scan as a single string.
 */
package net.wellenix.android.vsonline.presentation.viewmodel.events

import net.wellenix.android.vsonline.domain.api.eventbus.ScanEditorEvent

sealed class TagsEditorEvent(scanId: Long): ScanEditorEvent(scanId) {
    data class TagsEdited(override val scanId: Long, val tags: String): TagsEditorEvent(scanId)
}
