/*
 * Adapts a list of StateModel items into checkable text rows, diffing each submitted list with
 * AsyncListDiffer so only changed rows are rebound. The diff produces an Int bitmask payload
 * naming which fields changed, and StateViewHolder.bind applies only those. Click callbacks are
 * handed to holders only while they are attached to the window.
 */
package net.wellenix.android.vsonline.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.widgets.CheckableTextView
import net.wellenix.android.vsonline.presentation.viewmodel.StateModel

class StateAdapter(
    private val callback: (Int) -> Unit
) : RecyclerView.Adapter<StateViewHolder>() {
    private val differ = AsyncListDiffer(this, DiffCallback())
    /**
     * Set when the adapter is attached to a RecyclerView and cleared on detach; onCreateViewHolder
     * relies on it being non-null, so holders can only be created while attached.
     */
    private var inflater: LayoutInflater? = null

    override fun getItemCount(): Int = differ.currentList.size

    override fun getItemViewType(position: Int): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val view = inflater!!.inflate(R.layout.view_state_list_item, parent, false) as CheckableTextView
        return StateViewHolder(view)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    /**
     * With no payloads the row is fully drawn with UPDATE_ALL; otherwise each queued payload is
     * applied in turn, since RecyclerView may merge several partial changes into one bind.
     */
    override fun onBindViewHolder(holder: StateViewHolder, position: Int, payloads: MutableList<Any>) {
        val model = differ.currentList[position]
        if (payloads.isEmpty()) {
            holder.bind(model, UPDATE_ALL)
        } else {
            for (payload in payloads) {
                holder.bind(model, payload as Int)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: StateViewHolder) {
        holder.viewAttached(callback)
    }

    override fun onViewDetachedFromWindow(holder: StateViewHolder) {
        holder.viewDetached()
    }

    /**
     * Returning true lets RecyclerView recycle holders even when their views still hold transient
     * state.
     */
    override fun onFailedToRecycleView(holder: StateViewHolder): Boolean = true

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        inflater = LayoutInflater.from(recyclerView.context)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        inflater = null
    }

    /**
     * The list is diffed off the main thread and the adapter is notified when done; submitting
     * another list before that finishes replaces the pending one.
     */
    fun submit(list: List<StateModel>) {
        differ.submitList(list)
    }

    private inner class DiffCallback : DiffUtil.ItemCallback<StateModel>() {
        override fun areItemsTheSame(oldItem: StateModel, newItem: StateModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: StateModel,
            newItem: StateModel
        ): Boolean {
            return oldItem.description == newItem.description &&
                    oldItem.isChecked == newItem.isChecked
        }

        // Flag 1: description changed, flag 2: checked state changed
        override fun getChangePayload(oldItem: StateModel, newItem: StateModel): Int {
            // Example: a row whose checked state flips while its description stays the same yields
            // only UPDATE_CHECKED_STATE, so only the check mark is rebound; if both change, both
            // bits are set.
            return 0 or (if (oldItem.description != newItem.description) UPDATE_DESCRIPTION else 0) or
                    (if (oldItem.isChecked != newItem.isChecked) UPDATE_CHECKED_STATE else 0)
        }
    }
}
