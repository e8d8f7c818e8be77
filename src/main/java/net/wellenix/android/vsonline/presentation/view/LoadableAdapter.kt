/*
 * Backs a RecyclerView with a LoadableList whose status is loading, failed or complete. It shows a
 * single status row until the status is Complete with items. After that it shows one item row per
 * item, built by the subclass through createViewHolder. submit swaps the whole list, and clicks
 * travel from holder to onItemSelected, which maps the position back to an item for the registered
 * listener.
 */
package net.wellenix.android.vsonline.presentation.view

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max

import net.wellenix.android.vsonline.domain.common.LoadingStatus
import net.wellenix.android.vsonline.presentation.viewmodel.LoadableList

abstract class LoadableAdapter<T> :
    RecyclerView.Adapter<LoadableViewHolder<out LoadingStatus, out T>>() {

    private var onItemSelectedListener: ((T) -> Unit)? = null

    private var list: LoadableList<out T> = LoadableList.NOT_READY

    /**
     * The position is ignored because all rows share one type: they are either all item rows or a
     * single status row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!inProcess() && list.items.isNotEmpty()) {
            VIEW_TYPE_ITEM
        } else {
            VIEW_TYPE_STATUS
        }
    }

    /**
     * For example, Complete with 3 items gives 3. Complete with 0 items gives 1 status row, and
     * any other status also gives 1.
     */
    override fun getItemCount(): Int =
        if (!inProcess()) {
            max(list.items.size, 1)
        } else {
            1
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LoadableViewHolder<LoadingStatus, T> {
        return when (viewType) {
            // The unchecked cast is needed because StatusView's item type is Nothing?. The adapter
            // only calls its status bind, never an item bind.
            VIEW_TYPE_STATUS -> LoadableViewHolder.StatusView(parent) as LoadableViewHolder<LoadingStatus, T>
            else -> createViewHolder(parent)
        }
    }

    abstract fun createViewHolder(parent: ViewGroup): LoadableViewHolder<LoadingStatus, T>

    override fun onBindViewHolder(
        holder: LoadableViewHolder<out LoadingStatus, out T>,
        position: Int
    ) {
        when (holder) {
            is LoadableViewHolder.ItemView<*> -> (holder as LoadableViewHolder.ItemView<T>).bind(
                list.items[position]
            )
            is LoadableViewHolder.StatusView -> holder.bind(list.loadingStatus)
        }
    }

    override fun onViewAttachedToWindow(holder: LoadableViewHolder<out LoadingStatus, out T>) {
        holder.viewAttached { pos: Int -> this.onItemSelected(pos) }
    }

    override fun onViewDetachedFromWindow(holder: LoadableViewHolder<out LoadingStatus, out T>) {
        holder.viewDetached()
    }

    /**
     * Returning true lets RecyclerView reuse a holder even while its view still has transient
     * state.
     */
    override fun onFailedToRecycleView(holder: LoadableViewHolder<out LoadingStatus, out T>): Boolean {
        return true
    }

    fun setOnItemSelectedListener(listener: ((T) -> Unit)?) {
        onItemSelectedListener = listener
    }

    /**
     * Replaces the whole list; the row count and types may change, so every row is rebound.
     */
    fun submit(list: LoadableList<out T>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Clicks with NO_POSITION, or with a position left over after the list shrank, fail the range
     * check and are dropped.
     */
    private fun onItemSelected(pos: Int) {
        (list.items.takeIf { pos in 0 until it.size })?.let { items ->
            onItemSelectedListener?.invoke(items[pos])
        }
    }

    /**
     * Any status other than Complete, including failure, counts here, so only the status row
     * shows.
     */
    private fun inProcess(): Boolean = list.loadingStatus != LoadingStatus.Complete

    private companion object {
        const val VIEW_TYPE_STATUS = 1
        const val VIEW_TYPE_ITEM = 2
    }
}
