/*
 * Keeps a diffed list of reader models and binds them to rows, giving each row a payload: 0 for a
 * full bind, 1 when only the reader's state changed. Clicks reach the callback only through
 * attached rows. The inflater exists only between attaching to and detaching from a RecyclerView.
 */
package net.wellenix.android.vsonline.presentation.view.base

import android.view.LayoutInflater
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.wellenix.readersservice.ui.ReaderModel

/**
 * The readers list; subclasses only create their rows, using [inflater] (set while attached).
 */
abstract class BaseReadersAdapter<VH : BaseReaderVH>(
    private val callback: (id: Int) -> Unit
) : RecyclerView.Adapter<VH>() {

    private val differ = AsyncListDiffer(this, DiffCallback())

    protected var inflater: LayoutInflater? = null
        private set

    override fun getItemCount(): Int = differ.currentList.size

    fun getItem(position: Int): ReaderModel = differ.currentList[position]

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(differ.currentList[position], 0)
    }

    /**
     * Empty payloads mean a full bind with 0; otherwise each payload is applied in turn. Example:
     * a reader whose state changed but whose title and icon are equal gets payload 1, while a new
     * title gives 0, a full bind.
     */
    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            payloads.forEach { holder.bind(differ.currentList[position], it as Int) }
        }
    }

    override fun onViewAttachedToWindow(holder: VH) {
        holder.viewAttached(callback)
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        holder.viewDetached()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        inflater = LayoutInflater.from(recyclerView.context)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        inflater = null
    }

    fun submit(readers: List<ReaderModel>) {
        // Copies, because a model's state changes in place.
        differ.submitList(readers.map { it.copy() })
    }

    private class DiffCallback : DiffUtil.ItemCallback<ReaderModel>() {
        override fun areItemsTheSame(oldItem: ReaderModel, newItem: ReaderModel) = oldItem.id == newItem.id

        /**
         * Only state, title and icon are compared, so a change to any other field alone never
         * rebinds a row.
         */
        override fun areContentsTheSame(oldItem: ReaderModel, newItem: ReaderModel) =
            oldItem.state == newItem.state && oldItem.title == newItem.title && oldItem.icon == newItem.icon

        // 1: only the state changed
        override fun getChangePayload(oldItem: ReaderModel, newItem: ReaderModel): Any =
            if (oldItem.title == newItem.title && oldItem.icon == newItem.icon) 1 else 0
    }
}
