/*
 * Extends the linear layout manager so that profiles-list rows keep their own view hierarchy state
 * across save and restore. On save, each attached child of that type writes its hierarchy state
 * into a sparse array keyed by adapter position, which SavedState stores next to the base state.
 * On restore, that array is held as pending and applied to matching children right after the base
 * layout runs. It is dropped once a layout completes, so it is applied in one layout pass only.
 */
package net.wellenix.android.vsonline.screening.report.list

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ReportsListLayoutManager : LinearLayoutManager {

    /**
     * Child states waiting to be applied, keyed by adapter position; null when nothing is pending.
     */
    private var pendingSavedState: SparseArray<SparseArray<Parcelable>>? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) :
            super(context, orientation, reverseLayout)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // The base layout runs first, so the children exist and have positions before their states
        // are restored.
        super.onLayoutChildren(recycler, state)
        pendingSavedState?.let { pendingSavedState ->
            for (index in 0 until childCount) {
                getChildAt(index)?.let { child ->
                    if (getItemViewType(child) == ReportsListItemView.TYPE_PROFILES_LIST_VIEW) {
                        // Positions without a saved state are skipped.
                        pendingSavedState[getPosition(child)]?.let { childState ->
                            child.restoreHierarchyState(childState)
                        }
                    }
                }
            }
        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        pendingSavedState = null
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState()).apply {
            val array = SparseArray<SparseArray<Parcelable>>()
            // Only attached children are visited, so rows that are off screen save no state.
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                if (child != null && getItemViewType(child) == ReportsListItemView.TYPE_PROFILES_LIST_VIEW) {
                    array.put(
                        getPosition(child),
                        SparseArray<Parcelable>().also {
                            child.saveHierarchyState(it)
                        }
                    )
                }
            }
            // An empty array is left out, so childStates stays null and a later restore sets no
            // pending state.
            if (array.size() != 0) {
                childStates = array
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            // Stored before delegating and applied in the next onLayoutChildren.
            pendingSavedState = state.childStates
            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * The parcel holds the base state and then the sparse array of child states. The reading
     * constructor and writeToParcel must keep that order.
     */
    class SavedState : Parcelable {

        val superState: Parcelable?
        var childStates: SparseArray<SparseArray<Parcelable>>? = null

        constructor(source: Parcel) {
            // The class loader of SavedState is used to read the nested parcelables.
            val classLoader = javaClass.classLoader
            superState = source.readParcelable<Parcelable>(classLoader)
            childStates = source.readSparseArray(classLoader)
        }

        constructor(superState: Parcelable?) {
            this.superState = superState
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Both values are always written (null included) so that the reading constructor stays in sync.
            dest.writeParcelable(superState, flags)
            dest.writeSparseArray(childStates)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
