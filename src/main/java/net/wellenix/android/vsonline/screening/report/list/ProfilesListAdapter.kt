/*
 * Shows profiles in a RecyclerView and rebinds only the fields reported as changed. showProfiles
 * hands each list to AsyncListDiffer, which diffs it asynchronously and notifies this adapter
 * through its update callback; the differ's current list then backs item count, binding and click
 * lookup. Each row runs its own lifecycle hooks as it is created, attached, detached and recycled.
 * While attached it reports selected positions back here, and each one is turned into a model for
 * the click listener.
 */
package net.wellenix.android.vsonline.screening.report.list

import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.screening.model.ProfileModel
import net.wellenix.android.vsonline.screening.util.SelectionObserver

internal class ProfilesListAdapter @Inject constructor(
    differConfig: AsyncDifferConfig<ProfileModel>,
    private val viewPool: RecyclerView.RecycledViewPool,
    private val viewFactory: ReportsListItemView.Factory<ProfileModel, ProfileModelChanges>,
    private val onClickListener: (ProfileModel) -> Unit
) : RecyclerView.Adapter<ReportsListItemView<ProfileModel, ProfileModelChanges>>(), SelectionObserver<Int> {
    /**
     * AdapterListUpdateCallback forwards the differ's computed inserts, removals, moves and
     * changes to this adapter's notify methods.
     */
    private val listDiffer: AsyncListDiffer<ProfileModel> by lazyUnsafe {
        AsyncListDiffer(
            AdapterListUpdateCallback(this),
            differConfig
        )
    }

    override fun getItemViewType(position: Int): Int {
        // Every row uses the same view type, so the viewType argument in onCreateViewHolder is
        // never consulted.
        return ReportsListItemView.TYPE_PROFILE_ITEM_VIEW
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReportsListItemView<ProfileModel, ProfileModelChanges> =
        viewFactory.create(parent).apply {
            // onCreate pairs with the onDestroy call in onViewRecycled.
            onCreate()
        }

    override fun onBindViewHolder(
        holder: ReportsListItemView<ProfileModel, ProfileModelChanges>,
        position: Int
    ) = onBindViewHolder(holder, position, emptyList())

    override fun onBindViewHolder(
        holder: ReportsListItemView<ProfileModel, ProfileModelChanges>,
        position: Int,
        payloads: List<Any>
    ) {
        // When no ProfileModelChanges payload is present, emptyChanges (all flags true) forces a
        // full redraw. If several partial updates were merged, each payload is applied in turn. A
        // position outside the current list binds nothing.
        takeModel(position, Unit) { viewState ->
            payloads.filterIsInstance<ProfileModelChanges>().ifEmpty { listOf(emptyChanges) }
                .forEach { changesState -> holder.bind(viewState, changesState) }
        }
    }

    /**
     * Returning true makes RecyclerView recycle the view even when it holds transient state.
     */
    override fun onFailedToRecycleView(holder: ReportsListItemView<ProfileModel, ProfileModelChanges>): Boolean = true

    /**
     * The count follows the differ's current list, which changes only once a submitted diff has
     * been applied.
     */
    override fun getItemCount(): Int = listDiffer.currentList.size

    override fun onViewAttachedToWindow(holder: ReportsListItemView<ProfileModel, ProfileModelChanges>) {
        holder.onAttachedToWindow()
        // Selections are observed only while the row is on screen, so registration happens after
        // attach and is undone before detach.
        holder.registerSelectionObserver(this)
    }

    override fun onViewDetachedFromWindow(holder: ReportsListItemView<ProfileModel, ProfileModelChanges>) {
        holder.unregisterSelectionObserver(this)
        holder.onDetachedFromWindow()
    }

    override fun onViewRecycled(holder: ReportsListItemView<ProfileModel, ProfileModelChanges>) {
        // Ends the row's lifecycle started in onCreateViewHolder.
        holder.onDestroy()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Shares the injected pool with the RecyclerView, replacing its own pool only when the two
        // differ.
        recyclerView?.takeIf { it.recycledViewPool != this.viewPool }?.setRecycledViewPool(viewPool)
    }

    /**
     * The selected item is a position; a stale or out-of-range one is ignored and no click is
     * reported.
     */
    override fun onItemSelected(item: Int) = takeModel(item, Unit) { onClickListener.invoke(it) }

    fun showProfiles(profiles: List<ProfileModel>) {
        // Replaces the shown list; rows update once the differ's diff finishes.
        listDiffer.submitList(profiles)
    }

    // Runs block on the model at position if it exists; falls back to default otherwise or on a null result.
    private inline fun <T> takeModel(
        position: Int,
        default: T,
        block: (ProfileModel) -> T?
    ): T = position.takeIf {
        // For example, with 3 items, positions 0 to 2 pass while -1 or 3 fall through to default.
        it > -1 && it < itemCount
    }?.let {
        listDiffer.currentList[it]
    }?.let {
        // A null result from block also yields default.
        block.invoke(it)
    } ?: default


    private companion object {

        /**
         * Default payload with all flags true, meaning "redraw every field".
         */
        @Deprecated("")
        val emptyChanges = ProfileModelChanges()
    }
}
