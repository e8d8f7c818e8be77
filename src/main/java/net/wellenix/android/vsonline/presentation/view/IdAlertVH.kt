/*
 * Shows the ID alert page by inflating a_dialog_alert_id through AlertPageVH. Its bind lambda
 * leaves the page untouched, so every IdAlert shows the same layout content.
 */
package net.wellenix.android.vsonline.presentation.view

import android.view.View
import android.view.ViewGroup

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.viewmodel.AlertModel

class IdAlertVH(container: ViewGroup) :
    AlertPageVH<AlertModel.IdAlert>(container, R.layout.a_dialog_alert_id) {

    // The layout is static, nothing to bind.
    override val bind: View.(AlertModel.IdAlert) -> Unit = {}
}
