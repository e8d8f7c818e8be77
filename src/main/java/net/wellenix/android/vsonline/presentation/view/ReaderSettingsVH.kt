/*
 * Binds a reader row on the settings screen: the title and icon, a checked state, and a progress
 * indicator shown while the reader is in a state that can't be toggled.
 */
package net.wellenix.android.vsonline.presentation.view

import android.view.View
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.base.BaseReaderVH
import net.wellenix.android.vsonline.presentation.view.widgets.SettingsItemView
import net.wellenix.readersservice.base.Reader
import net.wellenix.readersservice.ui.ReaderModel

class ReaderSettingsVH(private val view: SettingsItemView) : BaseReaderVH(view) {

    private val progress: View by lazy { view.findViewById<View>(R.id.pb_settings_sync) }

    /**
     * Clickability is saved and restored around the base attach, so it stays as bind last set it.
     */
    override fun viewAttached(callback: (id: Int) -> Unit) {
        val clickable = itemView.isClickable
        super.viewAttached(callback)
        itemView.isClickable = clickable
    }

    override fun bind(model: ReaderModel, payload: Int) {
        if ((payload and 1) == 0) {
            view.setTitle(model.title)
            view.setDrawableLeft(model.icon)
        }

        // TURNS_ON counts as checked, and checked() is only called when the state actually
        // differs.
        val checked = model.state == Reader.State.ENABLE || model.state == Reader.State.TURNS_ON
        if (checked != view.isChecked) view.checked(checked)

        view.isClickable = model.state == Reader.State.ENABLE || model.state == Reader.State.DISABLE
        progress.visibility = if (view.isClickable) View.GONE else View.VISIBLE
    }
}
