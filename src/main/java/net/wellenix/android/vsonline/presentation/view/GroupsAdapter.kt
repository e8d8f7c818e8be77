/*
 * A RecyclerView adapter for checkable group rows, fed by submit() through an AsyncListDiffer. The
 * diff callback records which fields changed as payload bits, and onBindViewHolder passes those
 * bits to ListItemViewHolder.bind so that only the changed parts are redrawn. The inflater only
 * exists while the adapter is attached to a RecyclerView, and the row callback is handed to
 * holders as they attach.
 */
package net.wellenix.android.vsonline.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.widgets.CheckableTextView
import net.wellenix.android.vsonline.presentation.viewmodel.GroupItem

// Payload bits: 1 = name, 2 = color, 4 = checked state
class GroupsAdapter(private val callback: (Int) -> Unit) : RecyclerView.Adapter<ListItemViewHolder>() {

    /**
     * Compares the old and new lists away from the main thread and sends the resulting item
     * changes to this adapter; currentList is the list being shown.
     */
    private val differ = AsyncListDiffer(this, DiffCallback())
    private var inflater: LayoutInflater? = null

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) =
        onBindViewHolder(holder, position, listOf())

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int, payloads: List<Any>) {
        val item = differ.currentList[position]
        if (payloads.isEmpty()) {
            // 7 is 1 | 2 | 4, so a full bind with no payload redraws the name, the color and the
            // checked state.
            holder.bind(item, 7)
        } else {
            // Payloads queued for one row are bound one at a time. For example, a name change
            // followed by a check change gives bind(item, 1) and then bind(item, 4).
            payloads.forEach { payload -> holder.bind(item, payload as Int) }
        }
    }

    override fun onFailedToRecycleView(holder: ListItemViewHolder): Boolean {
        // Returning true lets RecyclerView reuse a view even when it still has transient state.
        return true
    }

    /**
     * The callback is given only to holders that are on screen; viewDetached is their chance to
     * release it.
     */
    override fun onViewAttachedToWindow(holder: ListItemViewHolder) =
        holder.viewAttached(callback)


    override fun onViewDetachedFromWindow(holder: ListItemViewHolder) =
        holder.viewDetached()


    override fun getItemCount(): Int = differ.currentList.size

    /**
     * All rows use one view type, so every holder can be reused for any position.
     */
    override fun getItemViewType(position: Int): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        // The inflater is set in onAttachedToRecyclerView, so holders can only be created while
        // the adapter is attached.
        val view = inflater!!.inflate(R.layout.view_group_list_item, parent, false)
        return ListItemViewHolder(view as CheckableTextView)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        inflater = LayoutInflater.from(recyclerView.context)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        inflater = null
    }

    fun submit(groups: List<GroupItem>) {
        differ.submitList(groups)
    }

    private class DiffCallback : DiffUtil.ItemCallback<GroupItem>() {
        override fun areItemsTheSame(oldItem: GroupItem, newItem: GroupItem): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: GroupItem, newItem: GroupItem): Boolean =
            oldItem == newItem

        /**
         * Example: the same id with a new name and a toggled check gives 1 | 4 = 5, and the row
         * rebinds those two fields in one call.
         */
        override fun getChangePayload(oldItem: GroupItem, newItem: GroupItem): Int? {
            var flags = 0
            if (oldItem.name != newItem.name) {
                flags = flags or 1
            }
            if (oldItem.color != newItem.color) {
                flags = flags or 2
            }
            if (oldItem.isChecked != newItem.isChecked) {
                flags = flags or 4
            }

            return flags
        }

    }
}
