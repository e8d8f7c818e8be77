/*
 * Feeds a RecyclerView from a list of ProfileContentModel kept in an AsyncListDiffer, so
 * showProfileContent diffs each new list and reports the item changes back to this adapter. Each
 * model's type picks a holder factory from the injected map; holders are created, then bound with
 * any ProfileContentModelChanges payloads. While attached, holders report selected positions back
 * here, and those are turned into models for the click listener. Every position lookup goes
 * through takeModel, so out-of-range positions yield defaults instead of throwing.
 */
package net.wellenix.android.vsonline.screening.report.profile

import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.screening.util.SelectionObserver

class ProfileContentAdapter @Inject constructor(
    differConfig: AsyncDifferConfig<ProfileContentModel<*>>,
    private val viewFactories: Map<Int, @JvmSuppressWildcards ProfileContentItemView.Factory>,
    private val onClickListener: (ProfileContentModel<*>) -> Unit
) : RecyclerView.Adapter<ProfileContentItemView>(), SelectionObserver<Int> {

    /**
     * Created on first access; AdapterListUpdateCallback turns diff results into notifyItem calls
     * on this adapter.
     */
    private val listDiffer by lazyUnsafe {
        AsyncListDiffer<ProfileContentModel<*>>(
            AdapterListUpdateCallback(this), differConfig
        )
    }

    override fun getItemCount(): Int {
        return listDiffer.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position reports type -1, and onCreateViewHolder throws for it unless
        // the factory map has key -1.
        return takeModel(position, -1) { it.type }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileContentItemView {
        val factory = viewFactories[viewType]
        return if (factory != null) {
            val viewHolder = factory.create(parent)
            // onCreate runs once per holder before any bind, so one-time view setup is done before
            // data arrives.
            viewHolder.onCreate()
            viewHolder
        } else {
            throw IllegalArgumentException("Invalid list item view type=${viewType}")
        }
    }

    override fun onBindViewHolder(holder: ProfileContentItemView, position: Int) {
        // A full bind passes no payloads, so the overload below binds once with emptyChanges.
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(
        holder: ProfileContentItemView,
        position: Int,
        payloads: MutableList<Any>
    ) {
        takeModel(position, Unit) {
            // Each queued payload is bound in turn; a missing or foreign payload falls back to
            // emptyChanges.
            payloads.filterIsInstance<ProfileContentModelChanges>().ifEmpty { listOf(emptyChanges) }
                .forEach { listChanges -> holder.bind(it, listChanges) }
        }
    }

    override fun onViewAttachedToWindow(holder: ProfileContentItemView) {
        holder.onAttachedToWindow()
        // The adapter listens only while the holder is attached, and stops listening before
        // onDetachedFromWindow.
        holder.registerSelectionObserver(this)
    }

    override fun onViewDetachedFromWindow(holder: ProfileContentItemView) {
        holder.unregisterSelectionObserver(this)
        holder.onDetachedFromWindow()
    }

    override fun onFailedToRecycleView(holder: ProfileContentItemView): Boolean {
        // Returning true tells RecyclerView to recycle the holder even though a transient state
        // such as an animation blocked it.
        return true
    }

    override fun onItemSelected(item: Int) {
        // item is an adapter position; a position outside the current list does nothing.
        takeModel(item, Unit) {
            onClickListener.invoke(it)
        }
    }

    fun showProfileContent(content: List<ProfileContentModel<*>>) {
        // AsyncListDiffer requires that a submitted list is not mutated afterwards.
        listDiffer.submitList(content)
    }

    // Runs block on the model at position; falls back to defaultValue when the
    // position is out of range or block yields null.
    private fun <T> takeModel(position: Int, defaultValue: T, block: (ProfileContentModel<*>) -> T?): T {
        // Example: with 3 items, positions 0 to 2 run block, while 3 or -1 return defaultValue.
        return if (position > -1 && position < itemCount) {
            val entry = listDiffer.currentList[position]
            block.invoke(entry) ?: defaultValue
        } else {
            defaultValue
        }
    }

    companion object {
        @Deprecated("")
        private val emptyChanges = ProfileContentModelChanges(true)
    }
}
