/*
 * Shows countries in a loadable list. The adapter makes one holder type for its items, and that
 * holder writes each country's name into the row's text view.
 */
package net.wellenix.android.vsonline.presentation.view

import android.view.ViewGroup
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Country
import net.wellenix.android.vsonline.domain.common.LoadingStatus

class CountryAdapter : LoadableAdapter<Country>() {

    override fun createViewHolder(parent: ViewGroup): LoadableViewHolder<LoadingStatus, Country> = LocationViewHolder(parent)

    class LocationViewHolder(parent: ViewGroup) : LoadableViewHolder.ItemView<Country>(parent) {
        override fun bind(item: Country) {
            textView.text = item.name
        }
    }

}
