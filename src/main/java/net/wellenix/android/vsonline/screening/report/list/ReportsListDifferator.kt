/*
 * Tells DiffUtil how to match and compare report rows and builds the per-field payload for rows
 * that changed. A row counts as the same item when its service id and expandable flag match. Its
 * contents are compared with the model's equals. A change payload is requested only for matched
 * rows whose contents differ, and it sets one flag per field that differs.
 */
package net.wellenix.android.vsonline.screening.report.list

import androidx.recyclerview.widget.DiffUtil
import javax.inject.Inject

internal class ReportsListDifferator @Inject constructor() : DiffUtil.ItemCallback<ReportsListItemModel>() {

    override fun areItemsTheSame(
        oldItem: ReportsListItemModel,
        newItem: ReportsListItemModel
    ): Boolean {
        // A row that switches between expandable and plain is treated as a removal plus an
        // insertion, because it also switches view type.
        return oldItem.service.id == newItem.service.id && oldItem.isExpandable == newItem.isExpandable
    }

    override fun areContentsTheSame(
        oldItem: ReportsListItemModel,
        newItem: ReportsListItemModel
    ): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: ReportsListItemModel,
        newItem: ReportsListItemModel
    ): ReportModelChanges =
        ReportModelChanges(
            isEmpty = false,
            service = oldItem.service != newItem.service,
            errorDescription = oldItem.errorDescription != newItem.errorDescription,
            isVerified = oldItem.isVerified != newItem.isVerified,
            profiles = oldItem.profiles != newItem.profiles,
            expandableState = oldItem.isExpandable != newItem.isExpandable,
            expandedState = newItem.isExpanded,
            quickResult = oldItem.quickResult != newItem.quickResult
        )
}
