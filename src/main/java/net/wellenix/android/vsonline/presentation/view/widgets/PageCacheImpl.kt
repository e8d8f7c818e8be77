/*
 * Keeps two position-indexed lists: views currently shown, and hierarchy states of views that were
 * scrapped. scrapViewAt moves a position from view to state. scrapStateAt restores that state onto
 * the new view and then clears it. writeStates stores both lists in a Bundle keyed by the position
 * as a decimal string. readStates rebuilds only the states and drops every shown view.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import javax.inject.Inject

class PageCacheImpl @Inject constructor(): PageCache {

    private val shownViews: MutableList<View?> = mutableListOf()

    private val savedStates: MutableList<SparseArray<Parcelable>?> = mutableListOf()


    override fun lookup(obj: Any): Boolean {
        // Matches live views by equality. Scrapped slots hold null and never match.
        return shownViews.any { it == obj }
    }

    override fun getViewBy(position: Int) : View? {
        // A position past the end of the list returns null instead of throwing.
        return (if (shownViews.size > position) shownViews else null)?.let { it[position] }
    }

    override fun scrapViewAt(position: Int) {
        getViewBy(position)?.let {
            setStateAt(position, saveViewState(it))
            shownViews[position] = null
        }
    }

    override fun scrapStateAt(position: Int, view: View) {
        val savedState: SparseArray<Parcelable>? = getStateBy(position)
        if (savedState != null) {
            view.restoreHierarchyState(savedState)
            savedStates[position] = null
        }
        setViewAt(position, view)
    }

    override fun writeStates(container: Bundle) {
        shownViews.size.let { size ->
            for (position in 0 until size) {
                shownViews[position]?.let {
                    container.putSparseParcelableArray(
                        position.toString(),
                        saveViewState(it)
                    )
                }
            }
        }

        // Stored states are written after the live views, so a key written by both loops ends up
        // holding the stored state.
        savedStates.size.let { size ->
            for (position in 0 until size) {
                if (savedStates[position] != null) {
                    container.putSparseParcelableArray(
                        position.toString(),
                        savedStates[position]
                    )
                }
            }
        }
    }

    override fun readStates(container: Bundle) {
        savedStates.clear()
        container.keySet().forEach {
            // Keys are parsed back to positions, so the Bundle may hold only keys written by
            // writeStates.
            setStateAt(it.toInt(), container.getSparseParcelableArray(it))
        }
        shownViews.clear()
    }

    private fun getStateBy(position: Int): SparseArray<Parcelable>? {
        return (if (savedStates.size > position) savedStates else null)?.let { it[position] }
    }

    private fun saveViewState(view: View) : SparseArray<Parcelable> {
        val savedState = SparseArray<Parcelable>(1)
        view.saveHierarchyState(savedState)
        return savedState
    }

    private fun setStateAt(position: Int, state: SparseArray<Parcelable>?) {
        // Pads with nulls up to the position, then sets or appends. With size 2 and position 4,
        // nulls go in at 2 and 3 and the state is appended at 4.
        while (savedStates.size < position) {
            savedStates.add(null)
        }
        if (position < savedStates.size) {
            savedStates[position] = state
        }
        else {
            savedStates.add(position, state)
        }
    }

    /**
     * Uses the same padding rule as setStateAt, applied to the shown views.
     */
    private fun setViewAt(position: Int, view: View) {
        while (shownViews.size < position) {
            shownViews.add(null)
        }
        if (position < shownViews.size) {
            shownViews[position] = view
        }
        else {
            shownViews.add(position, view)
        }
    }
}
