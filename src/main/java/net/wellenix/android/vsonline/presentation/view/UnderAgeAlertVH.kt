/*
 * Binds an under-age alert page: the age goes in the title, a fixed invalid status text follows,
 * and the date of birth is filled into a format string, with the age and date lines tinted in the
 * invalid colour.
 */
package net.wellenix.android.vsonline.presentation.view

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import java.util.Locale
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.widgets.TextView
import net.wellenix.android.vsonline.presentation.viewmodel.AlertModel

/**
 * The age page for a person under age: the age and the dob in the "invalid" colour.
 */
class UnderAgeAlertVH(
    container: ViewGroup
) : AlertPageVH<AlertModel.UnderageAlert>(container, R.layout.a_dialog_alert_age_verification) {

    /**
     * The colour is resolved once and used for both lines. Formatting uses Locale.US, so the date
     * line comes out the same whatever the device locale.
     */
    override val bind: (View, AlertModel.UnderageAlert) -> Unit = { pageView, model ->
        val color = ContextCompat.getColor(pageView.context, R.color.bg_age_invalid)
        pageView.findViewById<TextView>(R.id.tv_alert_age_verification_title).also { view ->
            view.text = model.age.toString()
            view.setTextColor(color)
        }
        pageView.findViewById<TextView>(R.id.tv_alert_age_verification_status)
            .setText(R.string.dialog_alert_age_verification_age_invalid)
        pageView.findViewById<TextView>(R.id.tv_alert_age_verification_age).also { view ->
            view.text = String.format(
                Locale.US, view.context.getString(R.string.dialog_alert_age_verification_age), model.dob
            )
            view.setTextColor(color)
        }
    }
}
