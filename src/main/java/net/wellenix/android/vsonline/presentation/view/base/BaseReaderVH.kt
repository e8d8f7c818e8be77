/*
 * Base row for reader lists: subclasses bind a reader model, and the base class sets a click
 * listener only between attach and detach.
 */
package net.wellenix.android.vsonline.presentation.view.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.wellenix.readersservice.ui.ReaderModel

/**
 * A row of a readers list. A tap reports the row's position to the callback.
 */
abstract class BaseReaderVH(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * payload bit 1 set: only the state changed, so title and icon stay as bound.
     */
    abstract fun bind(model: ReaderModel, payload: Int)

    open fun viewAttached(callback: (id: Int) -> Unit) {
        itemView.setOnClickListener {
            // A row that is being removed reports NO_POSITION, and such clicks are dropped.
            adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(callback)
        }
    }

    open fun viewDetached() {
        itemView.setOnClickListener(null)
    }
}
