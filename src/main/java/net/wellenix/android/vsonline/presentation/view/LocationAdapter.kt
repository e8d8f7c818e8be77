/*
 * Lists LocationEntity items in a LoadableAdapter and shows each entity's name in the shared item
 * row. Loading and failure rows come from the base adapter, and a selected row reports its whole
 * entity.
 */
package net.wellenix.android.vsonline.presentation.view

import android.view.ViewGroup

import net.wellenix.android.vsonline.domain.api.vscloud.entity.LocationEntity
import net.wellenix.android.vsonline.domain.common.LoadingStatus

class LocationAdapter : LoadableAdapter<LocationEntity>() {
    override fun createViewHolder(parent: ViewGroup): LoadableViewHolder<LoadingStatus, LocationEntity> =
        LocationViewHolder(parent)

    class LocationViewHolder(parent: ViewGroup) :
        LoadableViewHolder.ItemView<LocationEntity>(parent) {
        override fun bind(item: LocationEntity) {
            this.textView.text = item.name
        }
    }
}
