/*
 * Base view holder for the reports list. It inflates the given layout into the parent without
 * attaching it, and passes selection calls to a SelectionObservable it delegates to. Subclasses
 * bind a model of type T with extra arguments of type D, and may override the lifecycle hooks,
 * which do nothing here. When the holder is registered as a click listener, a click reports its
 * adapter position as the selected item.
 */
package net.wellenix.android.vsonline.screening.report.list

import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import net.wellenix.android.vsonline.core.getLayoutInflater
import net.wellenix.android.vsonline.screening.util.DefaultSelectionObservable
import net.wellenix.android.vsonline.screening.util.SelectionObservable

internal abstract class ReportsListItemView<
        in T,
        D
        >(parent: ViewGroup, @LayoutRes layoutResId: Int, observable: SelectionObservable<Int>) :
    RecyclerView.ViewHolder(
        parent.context.getLayoutInflater()
            .inflate(layoutResId, parent, false)
    ), SelectionObservable<Int> by observable, View.OnClickListener {

    // The item animator checks TYPE_PROFILES_GROUP_VIEW and the layout manager checks
    // TYPE_PROFILES_LIST_VIEW by these constants.
    companion object Type {
        const val TYPE_PROFILES_GROUP_VIEW = 1
        const val TYPE_PROFILES_LIST_VIEW = 2
        const val TYPE_EMPTY_ITEM_VIEW = 3
        const val TYPE_ISSUE_ITEM_VIEW = 4
        const val TYPE_PROFILE_ITEM_VIEW = 5
    }

    interface Factory<
            in T,
            D
            > {
        fun create(parent: ViewGroup): ReportsListItemView<T, D>
    }

    // Gives each holder its own DefaultSelectionObservable when no shared one is passed in.
    constructor(parent: ViewGroup, @LayoutRes layoutResId: Int) : this(
        parent,
        layoutResId,
        DefaultSelectionObservable()
    )

    abstract fun bind(model: T, args: D)

    open fun onCreate() {}

    open fun onAttachedToWindow() {}

    open fun onDetachedFromWindow() {}

    open fun onDestroy() {}

    override fun onClick(v: View?) {
        // The position is read at click time, so it reflects where the holder sits now rather than
        // where it was bound.
        notifyItemSelected(adapterPosition)
    }
}
