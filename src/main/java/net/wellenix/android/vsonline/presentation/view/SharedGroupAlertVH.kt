/*
 * Shows a shared-group alert page with the model's message text.
 */
package net.wellenix.android.vsonline.presentation.view

import android.view.View
import android.view.ViewGroup
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.widgets.TextView
import net.wellenix.android.vsonline.presentation.viewmodel.AlertModel

class SharedGroupAlertVH(container: ViewGroup) :
    AlertPageVH<AlertModel.SharedGroupAlert>(container,
        R.layout.a_dialog_alert_shared_group) {

    /**
     * Each " by " is replaced, so "Group shared by owner" shows as two lines, the second starting
     * with "by owner"; a message without " by " stays unchanged.
     */
    override val bind: (View, AlertModel.SharedGroupAlert) -> Unit = {view ,model ->
        // split message on new lines by key word " by "
        val textMessage = view.findViewById<TextView>(R.id.tv_alert_shared_group_message)
        textMessage.text = model.message.replace(" by ", "\nby ")
    }
}
