/*
 * Binds a reader row in the navigation list, a TextView showing the reader's title with its tinted
 * icon at the start edge.
 */
package net.wellenix.android.vsonline.presentation.view

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.util.TintUtil
import net.wellenix.android.vsonline.presentation.view.base.BaseReaderVH
import net.wellenix.readersservice.ui.ReaderModel

class NavReaderVH(private val view: TextView) : BaseReaderVH(view) {

    override fun bind(model: ReaderModel, payload: Int) {
        // A set bit 0 in payload means skip: payload 0 or 2 redraws the title and icon, while
        // payload 1 or 3 leaves the row as it is.
        if ((payload and 1) == 0) {
            view.setText(model.title)
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                view,
                TintUtil.applyDrawableTint(
                    ResourcesCompat.getDrawable(view.resources, model.icon, view.context.theme),
                    ResourcesCompat.getColorStateList(view.resources, R.color.icon_tint_blue_50, null)
                ),
                null, null, null
            )
        }
    }
}
