/*
 * Feeds paged history entries to a RecyclerView and adds one loading row after them while
 * loadingStatus is non-null and not Complete. onLoadingStatusChanged keeps that extra row in sync
 * through insert, remove and change notifications. The inflater exists only while the adapter is
 * attached to a RecyclerView. Entry holders get the click callback when they attach to the window
 * and release it when they detach. Items are matched by scan.currentId.
 */
package net.wellenix.android.vsonline.presentation.view.scan.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.domain.common.LoadingStatus
import net.wellenix.android.vsonline.domain.history.HistoryEntry

class HistoryAdapter(context: Context?, private val callback: (scanEvent: Int) -> Unit)
    : PagedListAdapter<HistoryEntry, HistoryListItemVH>(DiffCallback()) {

    /**
     * The string is read once at construction. A null context leaves it empty.
     */
    private val timeString = context?.getString(R.string.history_list_item_scan_time) ?: ""
    private var inflater: LayoutInflater? = null
    private var loadingStatus : LoadingStatus? = null

    /**
     * With 20 loaded entries and a status still loading, this reports 21.
     */
    override fun getItemCount() = super.getItemCount() + (if(hasMore()) 1 else 0)

    override fun getItemViewType(position: Int): Int{
        // The layout ids double as view types, so onCreateViewHolder inflates viewType directly.
        // In the 21-row example, position 20 is the loading row.
        return if(hasMore() && position == itemCount - 1) {
            R.layout.view_history_list_loading_item
        } else {
            R.layout.view_history_list_item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryListItemVH {
        // The inflater is set only between onAttachedToRecyclerView and
        // onDetachedFromRecyclerView, so creating a holder outside that window throws.
        val view = inflater!!
            .inflate(viewType, parent, false)

        return when(viewType)
        {
            R.layout.view_history_list_item -> HistoryEntryVH(timeString, view)
            else -> HistoryLoadingVH(view)
        }
    }

    override fun onBindViewHolder(holder: HistoryListItemVH, position: Int) {
        // Delegates to the payload overload so that binding logic lives in one place.
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: HistoryListItemVH, position: Int, payloads: MutableList<Any>) {
        // For a position the paged list has not loaded yet, getItem can return null, and the value
        // is passed to bind as it is.
        when(holder){
            is HistoryEntryVH -> holder.bind(getItem(position))
            else -> Unit
        }
    }

    override fun onViewAttachedToWindow(holder: HistoryListItemVH) {
        when(holder){
            is HistoryEntryVH -> holder.viewAttached(callback)
            else -> Unit
        }
    }

    override fun onViewDetachedFromWindow(holder: HistoryListItemVH) {
        when(holder){
            is HistoryEntryVH -> holder.viewDetached()
            else -> Unit
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        inflater = LayoutInflater.from(recyclerView.context)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        inflater = null
    }

    /**
     * The footer's index is super.getItemCount(), the count of real items. With 20 items, going
     * from null to a loading status inserts at 20, and going to Complete removes at 20. Moving
     * from one non-Complete status to another redraws row 20.
     */
    fun onLoadingStatusChanged(status: LoadingStatus?) {
        // Captures the old footer state and status before the field is overwritten.
        val pair = hasMore() to this.loadingStatus
        this.loadingStatus = status
        if(pair.first != hasMore())
        {
            if(pair.first)
            {
                notifyItemRemoved(super.getItemCount())
            }
            else
            {
                notifyItemInserted(super.getItemCount())
            }
        }
        else if(hasMore() && (pair.second != status))
        {
            notifyItemChanged(itemCount - 1)
        }
    }

    private fun hasMore() = loadingStatus.let { it != null && it != LoadingStatus.Complete }

    /**
     * Returning true lets RecyclerView recycle holders even while they have transient state.
     */
    override fun onFailedToRecycleView(holder: HistoryListItemVH): Boolean {
        return true
    }

    private class DiffCallback : DiffUtil.ItemCallback<HistoryEntry>()
    {
        override fun areContentsTheSame(oldItem: HistoryEntry, newItem: HistoryEntry): Boolean {
            return oldItem == newItem
        }

        /**
         * Identity is scan.currentId, and equals decides whether the row needs rebinding.
         */
        override fun areItemsTheSame(oldItem: HistoryEntry, newItem: HistoryEntry): Boolean {
            return oldItem.scan.currentId == newItem.scan.currentId
        }
    }
}
