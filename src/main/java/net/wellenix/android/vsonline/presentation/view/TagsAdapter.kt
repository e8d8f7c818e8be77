/*
 * Shows a list of tags in a RecyclerView and diffs each submitted list against the shown one, so
 * only rows that changed are rebound. A row is handed the click callback when it is attached and
 * gives it up when it is detached.
 */
package net.wellenix.android.vsonline.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.widgets.CheckableTextView
import net.wellenix.android.vsonline.presentation.viewmodel.TagModel

/**
 * The checkable tag list of the tags dialog; a tap reports the tag's position to the callback.
 */
class TagsAdapter(
    private val callback: (Int) -> Unit
) : RecyclerView.Adapter<TagViewHolder>() {
    /**
     * Works out row changes on a background thread and posts the resulting updates to this
     * adapter; currentList is the list last applied.
     */
    private val differ = AsyncListDiffer(this, DiffCallback())

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_tag_list_item, parent, false) as CheckableTextView
        return TagViewHolder(view)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bind(differ.currentList[position])
    }

    override fun onViewAttachedToWindow(holder: TagViewHolder) {
        holder.viewAttached(callback)
    }

    override fun onViewDetachedFromWindow(holder: TagViewHolder) {
        holder.viewDetached()
    }

    fun submit(list: List<TagModel>) {
        // Copies, because TagModel.isSelected is mutable and the differ compares old and new items.
        differ.submitList(list.map { it.copy() })
    }

    private class DiffCallback : DiffUtil.ItemCallback<TagModel>() {
        /**
         * Rows match by tag id. A matched row rebinds only when its copies differ by data class
         * equality, for example after isSelected flips.
         */
        override fun areItemsTheSame(oldItem: TagModel, newItem: TagModel) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: TagModel, newItem: TagModel) = oldItem == newItem
    }
}
