/*
 * Shows the license alert page. It inflates a_dialog_alert_date_exp through AlertPageVH and, on
 * each bind, writes the alert's expDate into a string-resource pattern for the date text view.
 */
package net.wellenix.android.vsonline.presentation.view

import android.view.View
import android.view.ViewGroup

import java.util.Locale

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.widgets.TextView
import net.wellenix.android.vsonline.presentation.viewmodel.AlertModel

class LicenseAlertVH(container: ViewGroup) : AlertPageVH<AlertModel.LicenseAlert>(
    container,
    R.layout.a_dialog_alert_date_exp
) {
    /**
     * The pattern is read once per holder from the view's context, so each bind only has to
     * format.
     */
    private val formatString: String = view
        .context
        .getString(R.string.dialog_alert_date_exp)

    override val bind: View.(AlertModel.LicenseAlert) -> Unit = {
        findViewById<TextView>(R.id.tv_alert_date_exp).text =
            java.lang.String.format(Locale.US, formatString, it.expDate)
    }
}
