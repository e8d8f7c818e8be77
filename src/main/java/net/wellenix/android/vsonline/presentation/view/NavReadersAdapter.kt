/*
 * Supplies navigation reader rows to the base reader adapter, each holder wrapping a TextView
 * inflated from the row layout.
 */
package net.wellenix.android.vsonline.presentation.view

import android.view.ViewGroup
import android.widget.TextView
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.base.BaseReadersAdapter

class NavReadersAdapter(callback: (id: Int) -> Unit) : BaseReadersAdapter<NavReaderVH>(callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavReaderVH {
        // Throws if the base inflater is still null or the layout's root is not a TextView.
        return NavReaderVH(
            inflater!!.inflate(
                R.layout.a_fragment_readers_item,
                parent,
                false) as TextView
        )
    }
}
