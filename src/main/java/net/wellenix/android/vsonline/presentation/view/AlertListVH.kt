/*
 * Binds an alert-list alert into its page, choosing which label carries the group description
 * according to whether the alert has a message, and showing the message in a separate label when
 * there is one.
 */
package net.wellenix.android.vsonline.presentation.view

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.widgets.TextView
import net.wellenix.android.vsonline.presentation.viewmodel.AlertModel

class AlertListVH(container: ViewGroup) :
    AlertPageVH<AlertModel.AlertListAlert>(container, R.layout.a_dialog_alert_alert_list) {
    override val bind: (View, AlertModel.AlertListAlert) -> Unit = { view, model ->
            // Without a message the group is shown in the larger label
            val tvAssignedGroup = if (model.message.isBlank()) {
                view.findViewById<TextView>(R.id.tv_alert_assigned_group_large)
            } else {
                view.findViewById<TextView>(R.id.tv_alert_assigned_group).also {
                    // isBlank also treats whitespace-only messages as empty, so such a message
                    // never reaches this label and takes the large-label branch instead.
                    view.findViewById<TextView>(R.id.tv_alert_assigned_group_message).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.tv_alert_assigned_group_message).text = model.message
                }
            }

            tvAssignedGroup.visibility = View.VISIBLE
            tvAssignedGroup.text = model.description
            tvAssignedGroup.setTextColor(ColorStateList.valueOf(model.color))
        }
}
