/*
 * Feeds a RecyclerView with report rows, using an AsyncListDiffer that compares each submitted
 * list with the current one and reports the changes to this adapter. getItemViewType picks a view
 * type from each model, and onCreateViewHolder looks that type up in the injected factory map.
 * Binding passes each item view a ReportModelChanges, either the diff payload or a full-rebind
 * set. Attached item views report selected positions back through SelectionObserver, and the
 * adapter turns them into models for the click listener. It also shares one injected view pool
 * with whichever RecyclerView it attaches to.
 */
package net.wellenix.android.vsonline.screening.report.list

import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.screening.util.SelectionObserver

// View types, used as keys of the injected view factories map
private const val VIEW_TYPE_NONE = -1
/**
 * Each of these values needs a factory in the map. VIEW_TYPE_NONE, which is returned for
 * out-of-range positions, has none, so creating a view for it throws.
 */
private const val VIEW_TYPE_EXPANDABLE_HEADER = 1
private const val VIEW_TYPE_CARD = 2
private const val VIEW_TYPE_EMPTY = 3
private const val VIEW_TYPE_ISSUE = 4

internal class ReportsListAdapter @Inject constructor(
    differConfig: AsyncDifferConfig<ReportsListItemModel>,
    private val viewPool: RecyclerView.RecycledViewPool,
    private val viewFactories: Map<Int, @JvmSuppressWildcards ReportsListItemView.Factory<ReportsListItemModel, ReportModelChanges>>,
    private val onClickListener: (ReportsListItemModel) -> Unit
) : RecyclerView.Adapter<ReportsListItemView<ReportsListItemModel, ReportModelChanges>>(),
    SelectionObserver<Int> {

    /**
     * Created lazily so that `this` is passed to the update callback only once the adapter exists.
     * Diff results then arrive as notify calls on this adapter.
     */
    private val listDiffer: AsyncListDiffer<ReportsListItemModel> by lazyUnsafe {
        AsyncListDiffer(AdapterListUpdateCallback(this), differConfig)
    }

    override fun getItemCount(): Int =
        listDiffer.currentList.size

    /**
     * Expandable rows always get the header type. For other rows, profiles take priority over
     * error text: a model with profiles and an error is shown as a card, and one with only "   "
     * as its error is shown as empty.
     */
    override fun getItemViewType(position: Int): Int =
        takeModel(position, VIEW_TYPE_NONE) {
            when {
                !it.isExpandable -> {
                    when {
                        it.profiles.isNotEmpty() -> VIEW_TYPE_CARD
                        !it.errorDescription.isNullOrBlank() -> VIEW_TYPE_ISSUE
                        else -> VIEW_TYPE_EMPTY
                    }
                }
                else -> VIEW_TYPE_EXPANDABLE_HEADER
            }
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReportsListItemView<ReportsListItemModel, ReportModelChanges> {
        val factory = viewFactories[viewType]
        return if (factory != null) {
            val view = factory.create(parent)
            view.onCreate()
            view
        } else {
            // An unknown or unmapped view type fails at once instead of producing a holder that
            // has no view.
            throw IllegalArgumentException("Invalid list item view type=$viewType")
        }
    }

    override fun onBindViewHolder(
        holder: ReportsListItemView<ReportsListItemModel, ReportModelChanges>,
        position: Int
    ) {
        // A full bind goes through the payload overload with no payloads, which falls back to
        // emptyChanges.
        onBindViewHolder(holder, position, emptyList())
    }

    override fun onBindViewHolder(
        holder: ReportsListItemView<ReportsListItemModel, ReportModelChanges>,
        position: Int,
        payloads: List<Any>
    ) {
        takeModel(position, Unit) {
            // Each queued payload is bound in turn. A missing or foreign payload means a full
            // rebind.
            payloads.filterIsInstance<ReportModelChanges>().ifEmpty { listOf(emptyChanges) }
                .forEach { changes -> holder.bind(it, changes) }
        }
    }

    override fun onViewAttachedToWindow(holder: ReportsListItemView<ReportsListItemModel, ReportModelChanges>) {
        holder.onAttachedToWindow()
        // Register after the view is attached and unregister before it detaches, so only views on
        // screen report selections.
        holder.registerSelectionObserver(this)
    }

    override fun onViewDetachedFromWindow(holder: ReportsListItemView<ReportsListItemModel, ReportModelChanges>) {
        holder.unregisterSelectionObserver(this)
        holder.onDetachedFromWindow()
    }

    /**
     * Returning true lets RecyclerView recycle the holder even when its view still has transient
     * state.
     */
    override fun onFailedToRecycleView(holder: ReportsListItemView<ReportsListItemModel, ReportModelChanges>): Boolean {
        return true
    }

    override fun onViewRecycled(holder: ReportsListItemView<ReportsListItemModel, ReportModelChanges>) {
        // Each recycled holder is destroyed here, so it must be set up again by onCreate or bind
        // before reuse.
        holder.onDestroy()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The injected pool replaces the RecyclerView's own pool, so holders created here can be
        // reused across lists that share it.
        if (recyclerView.recycledViewPool != viewPool) {
            recyclerView.setRecycledViewPool(viewPool)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Detaching drops every pooled holder.
        viewPool.clear()
    }

    override fun onItemSelected(item: Int) {
        // The selected item is a position. Positions outside the current list are ignored, so a
        // stale selection after an update never reaches the listener.
        takeModel(item, Unit) { onClickListener(it) }
    }

    fun showReportModels(reports: List<ReportsListItemModel>) {
        // Diffing runs off the main thread, so currentList, and with it the item count, changes
        // only once the result is posted.
        listDiffer.submitList(reports)
    }

    private fun <T> takeModel(
        position: Int,
        value: T,
        block: (ReportsListItemModel) -> T
    ): T =
        if (position in 0 until itemCount) {
            // Falls back to the given value when the block returns null, in addition to the
            // out-of-range case.
            block(listDiffer.currentList[position]) ?: value
        } else {
            value
        }

    companion object {
        /**
         * isEmpty is true, and every flag defaults to true except expandedState, so a view rebinds
         * every field.
         */
        private val emptyChanges = ReportModelChanges(isEmpty = true)
    }
}
