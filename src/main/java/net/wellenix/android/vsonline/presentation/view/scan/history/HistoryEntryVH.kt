/*
 * Shows one scan history entry as a list row and reports row clicks by adapter position. bind
 * writes the formatted scan time, the person's full name and the optional group styling into the
 * row's views. viewAttached makes the holder the row's click listener and stores the callback, and
 * viewDetached clears both, so clicks reach the callback only between those two calls.
 */
package net.wellenix.android.vsonline.presentation.view.scan.history

import android.content.res.ColorStateList
import android.view.View
import java.util.Locale
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.domain.history.HistoryEntry
import net.wellenix.android.vsonline.presentation.platform.util.TintUtil
import net.wellenix.android.vsonline.presentation.view.widgets.TextView

class HistoryEntryVH(private val timeString: String,
                     view: View) : HistoryListItemVH(view), View.OnClickListener {

    private var listener: ((Int) -> Unit)? = null

    /**
     * A null model is ignored, so the views keep whatever an earlier bind wrote into them.
     */
    fun bind(model: HistoryEntry?) {
        model?.let { entry ->
            with(itemView) {
                // timeString is a format pattern with the scan timestamp as its only argument, and
                // Locale.US keeps the output the same whatever the device locale is.
                findViewById<TextView>(R.id.tv_date_value).text = String.format(Locale.US, timeString, entry.scan.timestamp)
                findViewById<TextView>(R.id.tv_name).text = entry.scan.person.fullName

                // Group name, colour and indicator tint are written only when the entry has a
                // group; otherwise the name is cleared and the indicator's tint removed.
                entry.group?.let {
                    findViewById<TextView>(R.id.tv_group_name).text = it.name
                    findViewById<TextView>(R.id.tv_group_name).setTextColor(it.color)
                    findViewById<View>(R.id.ic_left_indicator).background = TintUtil.applyDrawableTint(
                            findViewById<View>(R.id.ic_left_indicator).background,
                            ColorStateList.valueOf(it.color))
                } ?: run {
                    findViewById<TextView>(R.id.tv_group_name).text = ""
                    findViewById<View>(R.id.ic_left_indicator).background = TintUtil.applyDrawableTint(
                            findViewById<View>(R.id.ic_left_indicator).background, null)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // adapterPosition is passed on as it is, and that includes RecyclerView.NO_POSITION (-1)
        // while the row is being removed or laid out.
        listener?.invoke(adapterPosition)
    }

    fun viewAttached(listener: (Int) -> Unit) {
        itemView.setOnClickListener(this)
        this.listener = listener
    }

    fun viewDetached() {
        itemView.setOnClickListener(null)
        this.listener = null
    }

}
