/*
 * Fills the age verification alert page from an AlertModel.AgeAlert. One color and one default
 * status string are picked by isValid, and then the title, status and age rows are set from the
 * model.
 */
package net.wellenix.android.vsonline.presentation.view

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import java.util.Locale
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.view.widgets.TextView
import net.wellenix.android.vsonline.presentation.viewmodel.AlertModel

class AgeAlertVH(
    container: ViewGroup
) : AlertPageVH<AlertModel.AgeAlert>(
    container,
    R.layout.a_dialog_alert_age_verification
) {

    /**
     * The title always shows the age in the chosen color. The status uses model.message unless it
     * is null or empty, and otherwise the valid or invalid default string. The age row is tinted
     * only when the age is invalid.
     */
    override val bind: (View, AlertModel.AgeAlert) -> Unit = { pageView: View, model: AlertModel.AgeAlert ->
        (if (model.isValid) validIds else invalidIds).let { (colorRes, stringRes) ->
            pageView.context.let {
                ContextCompat.getColor(it, colorRes)
            }.let { color ->
                pageView.findViewById<TextView>(R.id.tv_alert_age_verification_title).also { view ->
                    view.text = model.age.toString()
                    view.setTextColor(color)
                }
                pageView.findViewById<TextView>(R.id.tv_alert_age_verification_status).also { view ->
                    view.text =
                        model.message?.takeUnless { it.isEmpty() } ?: pageView.context.getString(
                            stringRes
                        )
                }
                pageView.findViewById<TextView>(R.id.tv_alert_age_verification_age).also { view ->
                    view.text = view.context.getString(
                        R.string.dialog_alert_age_verification_age
                    ).let {
                        // Locale.US keeps the dob formatting the same whatever the device locale.
                        String.format(Locale.US, it, model.dob)
                    }
                    if (!model.isValid) {
                        view.setTextColor(color)
                    }
                }
            }
        }
    }

    /**
     * The color and string resources are paired so that bind can destructure them together.
     */
    private val validIds by lazy {
        R.color.bg_age_valid to R.string.dialog_alert_age_verification_age_valid
    }

    private val invalidIds by lazy {
        R.color.bg_age_invalid to R.string.dialog_alert_age_verification_age_invalid
    }
}
