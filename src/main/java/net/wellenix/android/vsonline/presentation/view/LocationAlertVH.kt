/*
 * Shows the location alert page. It inflates a_dialog_alert_location through AlertPageVH and, on
 * each bind, puts the alert's description into the page's message text view.
 */
package net.wellenix.android.vsonline.presentation.view

import android.view.View
import android.view.ViewGroup

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.widgets.TextView
import net.wellenix.android.vsonline.presentation.viewmodel.AlertModel

class LocationAlertVH(container: ViewGroup) : AlertPageVH<AlertModel.LocationAlert>(
    container,
    R.layout.a_dialog_alert_location
) {
    override val bind: View.(AlertModel.LocationAlert) -> Unit = {
        findViewById<TextView>(R.id.tv_alert_location_message).text = it.description
    }
}
