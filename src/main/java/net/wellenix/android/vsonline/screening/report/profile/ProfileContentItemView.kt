/*
 * Base view holder for the profile content rows. The constructor inflates the given layout into
 * parent without attaching it. Selection calls are delegated to a SelectionObservable, which by
 * default is a new DefaultSelectionObservable for each holder. Subclasses implement bind and may
 * override the three lifecycle hooks. Factory subclasses create the concrete holders.
 */
package net.wellenix.android.vsonline.screening.report.profile

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import net.wellenix.android.vsonline.core.getLayoutInflater
import net.wellenix.android.vsonline.screening.util.DefaultSelectionObservable
import net.wellenix.android.vsonline.screening.util.SelectionObservable

abstract class ProfileContentItemView(
    parent: ViewGroup,
    @LayoutRes layoutResId: Int,
    observable: SelectionObservable<Int> = DefaultSelectionObservable()
) : RecyclerView.ViewHolder(parent.context.getLayoutInflater().inflate(layoutResId, parent, false)),
    SelectionObservable<Int> by observable,
    View.OnClickListener {

    abstract fun bind(model: ProfileContentModel<*>, changes: ProfileContentModelChanges)

    open fun onCreate() {
        // Nothing by default
    }

    open fun onAttachedToWindow() {
        // Nothing by default
    }

    open fun onDetachedFromWindow() {
        // Nothing by default
    }

    override fun onClick(v: View?) {
        // The reported value is the holder's current adapter position, which can be
        // RecyclerView.NO_POSITION if the holder has no bound item.
        notifyItemSelected(adapterPosition)
    }

    abstract class Factory {
        abstract fun create(parent: ViewGroup): ProfileContentItemView
    }
}
