/*
 * Defines the two row kinds a LoadableAdapter shows. Item rows are inflated from
 * view_reg_edit_item with one text view that subclasses fill. The status row holds a progress view
 * and an info text. The sealed hierarchy lets the adapter pick how to bind by type. The attach and
 * detach hooks do nothing by default, and only item rows install a click listener that reports the
 * adapter position.
 */
package net.wellenix.android.vsonline.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import net.wellenix.android.vsonline.domain.common.LoadingStatus

sealed class LoadableViewHolder<L, R>(parent: ViewGroup, layoutId: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {
    open fun viewAttached(listener: (pos: Int) -> Unit) {}
    open fun viewDetached() {}

    abstract class ItemView<T>(parent: ViewGroup) :
        LoadableViewHolder<LoadingStatus, T>(parent, net.wellenix.android.vsonline.R.layout.view_reg_edit_item),
        View.OnClickListener {

        val textView: TextView = itemView.findViewById(net.wellenix.android.vsonline.R.id.tv_reg_edit_item)

        private var listener: ((Int) -> Unit)? = null

        abstract fun bind(item: T)

        /**
         * Attaching registers both the position callback and this holder as the view's click
         * listener. Detaching clears both, so no callback outlives the attachment.
         */
        override fun viewAttached(listener: (pos: Int) -> Unit) {
            setupListeners(listener, this)
        }

        override fun viewDetached() {
            setupListeners(null, null)
        }

        override fun onClick(v: View) {
            listener?.invoke(adapterPosition)
        }

        private fun setupListeners(selfListener: ((Int) -> Unit)?, viewListener: View.OnClickListener?) {
            listener = selfListener
            itemView.setOnClickListener(viewListener)
        }
    }

    class StatusView(parent: ViewGroup) :
        LoadableViewHolder<LoadingStatus, Nothing?>(parent, net.wellenix.android.vsonline.R.layout.view_reg_edit_status_item) {

        private val loadingView: View = itemView.findViewById(net.wellenix.android.vsonline.R.id.pb_loading)
        private val infoView: TextView = itemView.findViewById(net.wellenix.android.vsonline.R.id.info_view)

        /**
         * Null and Complete both fall to else and show the info view with empty text, while Failed
         * shows its message.
         */
        fun bind(item: LoadingStatus?) {
            when (item) {
                is LoadingStatus.InProcess -> showLoadingView()
                is LoadingStatus.Failed -> showInfoView(item.msg)
                else -> showInfoView(null)
            }
        }

        private fun showLoadingView() {
            toggleVisibility(View.VISIBLE, View.GONE)
        }

        private fun showInfoView(msg: String?) {
            infoView.text = msg
            toggleVisibility(View.GONE, View.VISIBLE)
        }

        private fun toggleVisibility(loadingVisibility: Int, infoVisibility: Int) {
            // Beginning the transition before the visibility changes animates the swap between
            // progress and info. The cast requires the layout root to be a ViewGroup.
            TransitionManager.beginDelayedTransition(itemView as ViewGroup)
            loadingView.visibility = loadingVisibility
            infoView.visibility = infoVisibility
        }
    }
}
