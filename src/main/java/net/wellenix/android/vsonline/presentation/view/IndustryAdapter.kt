/*
 * Lists plain strings in a LoadableAdapter. Each item row uses the shared ItemView layout and
 * shows the string itself as its text, while loading and failure rows come from the base adapter.
 */
package net.wellenix.android.vsonline.presentation.view

import android.view.ViewGroup

import net.wellenix.android.vsonline.domain.common.LoadingStatus

class IndustryAdapter : LoadableAdapter<String>() {
    override fun createViewHolder(parent: ViewGroup): LoadableViewHolder<LoadingStatus, String> =
        LocationViewHolder(parent)

    class LocationViewHolder(parent: ViewGroup) : LoadableViewHolder.ItemView<String>(parent) {
        override fun bind(item: String) {
            this.textView.text = item
        }
    }
}
