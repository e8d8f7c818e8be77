/*
 * Supplies the expanding item animator with the expanded state of a profiles-group row when that
 * row changes. Only a FLAG_CHANGED pre-layout of that view type is handled; it returns the
 * expandedState of the first ReportModelChanges payload wrapped in ItemViewInfo.
 */
package net.wellenix.android.vsonline.screening.report.list

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import net.wellenix.android.vsonline.screening.util.ExpandableItemAnimator

class ReportsListItemAnimator(@LayoutRes rootLayoutResId: Int) : ExpandableItemAnimator(rootLayoutResId) {

    override fun getPreLayoutInformation(
        state: RecyclerView.State,
        viewHolder: RecyclerView.ViewHolder,
        changeFlags: Int,
        payloads: MutableList<Any>
    ): ItemViewInfo? {
        return if (changeFlags == RecyclerView.ItemAnimator.FLAG_CHANGED && viewHolder.itemViewType == ReportsListItemView.TYPE_PROFILES_GROUP_VIEW) {
            // Payloads of other types are skipped, and if no ReportModelChanges is present the
            // result is null.
            payloads.asSequence()
                .filterIsInstance<ReportModelChanges>()
                .firstOrNull()
                ?.let { modelChanges ->
                    ItemViewInfo(modelChanges.expandedState)
                }
        } else {
            null
        }
    }
}
