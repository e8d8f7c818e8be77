/*
 * Alert page holder that inflates the foreign id alert layout and binds nothing from the model, so
 * the layout is shown as it is.
 */
package net.wellenix.android.vsonline.presentation.view

import android.view.View
import android.view.ViewGroup

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.viewmodel.AlertModel

class ForeignIdAlertVH(
    container: ViewGroup
) : AlertPageVH<AlertModel.ForeignIdAlert>(container, R.layout.a_dialog_alert_foreign_id) {

    override val bind: View.(AlertModel.ForeignIdAlert) -> Unit = {}
}
