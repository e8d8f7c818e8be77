/*
 * Tells a list differ which profile rows are the same item and what changed in them.
 */
package net.wellenix.android.vsonline.screening.report.profile

import androidx.recyclerview.widget.DiffUtil
import javax.inject.Inject

class ProfileContentDifferator @Inject constructor() : DiffUtil.ItemCallback<ProfileContentModel<*>>() {

    /**
     * Rows are the same item when their ids match, and their contents match by data class
     * equality.
     */
    override fun areItemsTheSame(oldItem: ProfileContentModel<*>, newItem: ProfileContentModel<*>): Boolean =
        oldItem.id == newItem.id

    /**
     * A changed row gets a payload that flags name and value changes separately. For example, a
     * new value alone gives name false and value true.
     */
    override fun areContentsTheSame(oldItem: ProfileContentModel<*>, newItem: ProfileContentModel<*>): Boolean =
        oldItem == newItem

    /**
     * As in ReportsListDifferator, expandedState carries the new isExpanded value, which the item
     * animator turns the expand arrow to.
     */
    override fun getChangePayload(oldItem: ProfileContentModel<*>, newItem: ProfileContentModel<*>): ProfileContentModelChanges =
        ProfileContentModelChanges(
            isEmpty = false,
            name = oldItem.name != newItem.name,
            value = oldItem.value != newItem.value,
            expandedState = newItem.isExpanded
        )
}
