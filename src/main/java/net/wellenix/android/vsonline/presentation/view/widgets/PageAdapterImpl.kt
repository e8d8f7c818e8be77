/*
 * Pager adapter that keeps pages in a list and leaves view reuse and saved view state to a
 * PageCache. instantiateItem takes the cached view for a position, or creates one whose saved
 * state the cache restores. destroyItem hands the view back so its state is saved. States travel
 * through a Bundle in saveState and restoreState.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.viewpager.widget.PagerAdapter
import kotlin.math.min

abstract class PageAdapterImpl<T : Page>(
        private val pageCache: PageCache
) : PagerAdapter(), PageAdapter<T> {

    private val pages: MutableList<T> = mutableListOf()

    override fun getCount(): Int {
        return pages.size
    }


    override fun startUpdate(container: ViewGroup) {
        if (container.id == View.NO_ID) {
            // Fails as soon as the pager container has no view id.
            throw IllegalStateException("ViewPager with adapter $this requires a view id")
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var view: View? = pageCache.getViewBy(position)
        if (view == null) {
            view = onCreatePage(container, pages[position])
            pageCache.scrapStateAt(position, view)
        }
        // The index is clamped to the child count, so position 5 with two children adds the view
        // at index 2, the end.
        container.addView(view, min(position, container.childCount))
        onAddPage(view, pages[position])
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        pageCache.scrapViewAt(position)
        if (obj is View) {
            onRemovePage(obj, pages[position])
            container.removeView(obj)
        }
    }

    override fun saveState(): Parcelable? {
        var state: Bundle? = Bundle()
        pageCache.writeStates(state!!)
        // Returns null when the cache wrote no view or state, so the pager has nothing to restore.
        if (state.isEmpty) {
            state = null
        }
        return state
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        if (state != null) {
            val bundle = state as Bundle
            // The class loader is set before reading so the stored states can be unparcelled.
            bundle.classLoader = loader
            pageCache.readStates(bundle)
        }
    }

    override fun getItemPosition(obj: Any): Int {
        return if (pageCache.lookup(obj)) {
            PagerAdapter.POSITION_UNCHANGED
        } else {
            PagerAdapter.POSITION_NONE
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Positions at or past count give null instead of indexing the list.
        return (if (position < count) pages ?: null else null)?.let {
            it[position] ?. getTitle()
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun onAddPage(view: View, page: T) {}

    @CallSuper
    override fun onRemovePage(view: View, page: T) {}

    @CallSuper
    override fun addPages(list: List<T>) {
        this.pages.addAll(list)
        notifyDataSetChanged()
    }


    @CallSuper
    override fun clear() {
        pages.clear()
        notifyDataSetChanged()
    }
}
