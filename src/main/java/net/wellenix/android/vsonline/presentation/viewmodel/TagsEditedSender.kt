/*
 * Suspends while it sends a TagsEdited event for the current scan on the view model's event bus.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.domain.util.TagUtil
import net.wellenix.android.vsonline.presentation.viewmodel.events.TagsEditorEvent

internal suspend fun ScanEntryViewModel.sendTagsEdited(
    oldTags: List<String>, tagToDelete: String
) {
    // List minus removes only the first match, so ["a","b","a"] - "a" leaves ["b","a"].
    eventBus.send(TagsEditorEvent.TagsEdited(scanCurrentId, TagUtil.asString(oldTags - tagToDelete)))
}
