/*
 * Fills the multi-scan alert page: a format resource filled with the model's time becomes the
 * message, and the total scan count is shown as plain text.
 */
package net.wellenix.android.vsonline.presentation.view

import android.view.View
import android.view.ViewGroup
import java.util.Locale
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.widgets.TextView
import net.wellenix.android.vsonline.presentation.viewmodel.AlertModel

class MultiScanAlertVH(container: ViewGroup) :
    AlertPageVH<AlertModel.MultiScanAlert>(container,
        R.layout.a_dialog_alert_multi_scan) {

    /**
     * Read once when the holder is built, so every bind reuses the same resource string.
     */
    private val formatString = view.context.getString(R.string.dialog_alert_multi_scan_message)

    /**
     * Locale.US keeps number formatting of the time the same whatever the device locale.
     */
    override val bind: (View, AlertModel.MultiScanAlert) -> Unit = {view ,model ->
        val textMessage = view.findViewById<TextView>(R.id.tv_multi_scan_alert_message)
        textMessage.text = formatString.format(Locale.US, model.time)
        val totalScans = view.findViewById<TextView>(R.id.tv_total_scans)
        totalScans.text = "${model.totalScan}"
    }
}
