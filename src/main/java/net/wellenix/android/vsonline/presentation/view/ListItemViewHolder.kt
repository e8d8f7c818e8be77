/*
 * Binds one checkable group row in a RecyclerView and updates only the parts of the row picked by
 * a bit-flag payload. Clicks reach a listener as adapter positions. That listener is set in
 * viewAttached and cleared in viewDetached, so the owner must call these in pairs around attach
 * and detach.
 */
package net.wellenix.android.vsonline.presentation.view

import android.graphics.PorterDuff
import android.view.View

import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import net.wellenix.android.vsonline.presentation.view.widgets.CheckableTextView
import net.wellenix.android.vsonline.presentation.viewmodel.GroupItem

class ListItemViewHolder(private val view: CheckableTextView) : RecyclerView.ViewHolder(view),
    View.OnClickListener {

    private var listener: ((Int) -> Unit)? = null

    init {
        // SRC_IN makes the foreground drawable take the tint from bind's setTint over its own
        // shape, so it shows the group color.
        view.foreground?.let {
            DrawableCompat.setTintMode(it, PorterDuff.Mode.SRC_IN)
        }
    }

    override fun onClick(v: View) {
        // adapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being removed, and
        // the listener receives that value as is.
        listener?.invoke(adapterPosition)
    }

    /**
     * For example, payload 5 (1 or 4) sets the name and checked state but keeps the current color.
     * Payload 0 changes nothing, so a full bind needs 7.
     */
    fun bind(group: GroupItem, payload: Int) {
        if (updateTitle(payload)) {
            view.text = group.name
        }
        if (updateGroupDescription(payload)) {
            view.setTextColor(group.color)
            view.foreground?.let { DrawableCompat.setTint(it, group.color) }
        }
        if (updateCheckedState(payload)) {
            view.isChecked = group.isChecked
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

    // Payload bit flags: 1 = title, 2 = group color, 4 = checked state.
    private fun updateTitle(flags: Int): Boolean = hasFlag(flags, 1)

    private fun updateGroupDescription(flags: Int): Boolean =
        hasFlag(flags, 2)

    private fun updateCheckedState(flags: Int): Boolean =
        hasFlag(flags, 4)

    private fun hasFlag(flags: Int, flag: Int): Boolean = (flags and flag) != 0
}
