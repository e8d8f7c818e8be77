/*
 * Supplies settings reader rows to the base reader adapter, each holder wrapping a
 * SettingsItemView inflated from the settings row layout.
 */
package net.wellenix.android.vsonline.presentation.view

import android.view.ViewGroup
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.base.BaseReadersAdapter
import net.wellenix.android.vsonline.presentation.view.widgets.SettingsItemView

class ReadersSettingsAdapter(callback: (id: Int) -> Unit) : BaseReadersAdapter<ReaderSettingsVH>(callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReaderSettingsVH {
        // Throws if the base inflater is null or the layout's root is not a SettingsItemView.
        return ReaderSettingsVH(inflater!!
            .inflate(R.layout.a_fragment_settings_section_readers_item,
                parent,
                false) as SettingsItemView)
    }
}
