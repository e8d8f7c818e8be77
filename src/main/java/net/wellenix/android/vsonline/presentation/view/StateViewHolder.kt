/*
 * Holds one checkable state row. It updates only the parts named by the bind payload bitmask and
 * forwards clicks, as the adapter position, to a listener that exists only while the view is
 * attached.
 */
package net.wellenix.android.vsonline.presentation.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.wellenix.android.vsonline.presentation.view.widgets.CheckableTextView
import net.wellenix.android.vsonline.presentation.viewmodel.StateModel

class StateViewHolder(
    private val view: CheckableTextView
): RecyclerView.ViewHolder(view), View.OnClickListener {
    private var listener : ((Int) -> Unit)? = null

    override fun onClick(v: View) {
        // adapterPosition is RecyclerView.NO_POSITION when the holder has no current adapter
        // position.
        listener?.invoke(adapterPosition)
    }

    fun bind(model: StateModel, payload: Int) {
        if (payload.updateDescription()) {
            view.text = model.description
        }
        if (payload.updateCheckedState()) {
            view.isChecked = model.isChecked
        }
    }

    fun viewAttached(listener: (Int) -> Unit) {
        this.listener = listener
        view.setOnClickListener(this)
    }

    fun viewDetached() {
        view.setOnClickListener(null)
        listener = null
    }

    private fun Int.updateDescription() = hasFlag(UPDATE_DESCRIPTION)

    private fun Int.updateCheckedState() = hasFlag(UPDATE_CHECKED_STATE)

    /**
     * Tests whether any bit of mask is set; for example, a value of 3 with mask 2 gives 2, so that
     * flag counts as set.
     */
    private fun Int.hasFlag(mask: Int) = (this and mask) != 0
}
