/*
 * Binds a group-assignment alert page. The group description goes in one of two text views, chosen
 * by whether the alert has a message. The alert's color is used for the text and for the title's
 * drawables.
 */
package net.wellenix.android.vsonline.presentation.view

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.util.TintUtil
import net.wellenix.android.vsonline.presentation.view.widgets.TextView
import net.wellenix.android.vsonline.presentation.viewmodel.AlertModel

open class GroupAlertVH(
    parent: ViewGroup
) : AlertPageVH<AlertModel.GroupAlert>(
    parent, R.layout.a_dialog_alert_assigned_group
){
    /**
     * Example: with a blank message, the large view shows the description and the message view
     * stays as inflated. With a message such as "Go to gate 2", the regular group view shows the
     * description and the message view shows that text.
     */
    override val bind: (View, AlertModel.GroupAlert) -> Unit = { view, alert ->
        val color = ColorStateList.valueOf(alert.color)
        val groupTextView =
            if (alert.message.isBlank()) {
                view.findViewById<TextView>(R.id.tv_alert_assigned_group_large)
            } else {
                view.findViewById<TextView>(R.id.tv_alert_assigned_group).let {
                    view.findViewById<TextView>(R.id.tv_alert_assigned_group_message).apply {
                        visibility = View.VISIBLE
                        text = alert.message
                    }
                    it
                }
            }
        groupTextView.apply {
            visibility = View.VISIBLE
            text = alert.description
            setTextColor(color)
        }

        view.findViewById<TextView>(R.id.tv_alert_assigned_group_title).apply {
            // The title tint comes from the same ColorStateList as the group text, so both match
            // the alert color.
            TintUtil.applyDrawablesTint(this, color)
        }
    }
}
