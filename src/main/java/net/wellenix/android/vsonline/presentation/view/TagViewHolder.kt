/*
 * Binds a TagModel's name and selection state to a checkable text row and reports clicks by
 * adapter position to a listener held only between viewAttached and viewDetached.
 */
package net.wellenix.android.vsonline.presentation.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.wellenix.android.vsonline.presentation.view.widgets.CheckableTextView
import net.wellenix.android.vsonline.presentation.viewmodel.TagModel

class TagViewHolder(
    private val view: CheckableTextView
): RecyclerView.ViewHolder(view), View.OnClickListener {

    private var listener : ((Int) -> Unit)? = null

    override fun onClick(v: View?) {
        // The check mark flips at once on click, before the listener is told, so the row reflects
        // the tap without waiting for a rebind from the model.
        view.toggle()
        listener?.invoke(adapterPosition)
    }

    fun bind(model: TagModel) {
        view.text = model.name
        view.isChecked = model.isSelected
    }

    fun viewAttached(listener: (Int) -> Unit) {
        view.setOnClickListener(this)
        this.listener = listener
    }

    fun viewDetached() {
        view.setOnClickListener(null)
        listener = null
    }
}
