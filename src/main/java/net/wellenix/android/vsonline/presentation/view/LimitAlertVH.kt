/*
 * Shows the limit alert page. It inflates a_dialog_alert_limit through AlertPageVH and, on each
 * bind, copies the alert's message into the page's message text view.
 */
package net.wellenix.android.vsonline.presentation.view

import android.view.View
import android.view.ViewGroup

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.widgets.TextView
import net.wellenix.android.vsonline.presentation.viewmodel.AlertModel

class LimitAlertVH(container: ViewGroup) : AlertPageVH<AlertModel.LimitAlert>(
    container,
    R.layout.a_dialog_alert_limit
) {
    override val bind: View.(AlertModel.LimitAlert) -> Unit = {
        findViewById<TextView>(R.id.tv_alert_limit_message).text = it.message
    }
}
