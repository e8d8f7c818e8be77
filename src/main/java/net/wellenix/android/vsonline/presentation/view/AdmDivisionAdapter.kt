/*
 * Adapter for AdministrativeDivision items on top of LoadableAdapter, whose item rows show each
 * division's name.
 */
package net.wellenix.android.vsonline.presentation.view

import android.view.ViewGroup
import net.wellenix.android.vsonline.domain.api.vscloud.dto.AdministrativeDivision
import net.wellenix.android.vsonline.domain.common.LoadingStatus

class AdmDivisionAdapter : LoadableAdapter<AdministrativeDivision>() {

    class LocationViewHolder(
        parent: ViewGroup
    ) : LoadableViewHolder.ItemView<AdministrativeDivision>(parent) {
        /**
         * Only the name is bound; the division's other fields are not shown.
         */
        override fun bind(item: AdministrativeDivision) {
            textView.text = item.name
        }
    }

    override fun createViewHolder(parent: ViewGroup): LoadableViewHolder<LoadingStatus, AdministrativeDivision> {
        return LocationViewHolder(parent)
    }
}
