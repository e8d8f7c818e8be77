/*
 * Gives ExpandableItemAnimator pre-layout info only for changed items whose view type is below
 * ContentModel.TYPE_ENTRY, built from the expanded state in the first ProfileContentModelChanges
 * payload.
 */
package net.wellenix.android.vsonline.screening.report.profile

import androidx.recyclerview.widget.RecyclerView
import net.wellenix.android.vsonline.screening.model.ContentModel
import net.wellenix.android.vsonline.screening.util.ExpandableItemAnimator

class ProfileContentAnimator(resId: Int) : ExpandableItemAnimator(resId) {

    override fun getPreLayoutInformation(
        state: RecyclerView.State,
        viewHolder: RecyclerView.ViewHolder,
        changeFlags: Int,
        payloads: MutableList<Any>
    ): ExpandableItemAnimator.ItemViewInfo? {
        if (changeFlags == FLAG_CHANGED && viewHolder.itemViewType < ContentModel.TYPE_ENTRY) {
            // When several payloads are queued, only the first ProfileContentModelChanges counts.
            val changes = payloads.asSequence()
                .filterIsInstance<ProfileContentModelChanges>()
                .firstOrNull()

            if (changes != null) {
                return ExpandableItemAnimator.ItemViewInfo(changes.expandedState)
            }
        }

        // Every other change, or a change with no such payload, gets null.
        return null
    }
}
