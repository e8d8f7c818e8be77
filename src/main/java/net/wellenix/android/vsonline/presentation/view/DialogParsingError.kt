/*
 * Error dialog for parsing failures, taking its title and details from the arguments and falling
 * back to string resources when they are missing.
 */
package net.wellenix.android.vsonline.presentation.view

import androidx.annotation.DrawableRes
import kotlin.reflect.jvm.jvmName
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.core.nullIfEmpty

class DialogParsingError : DialogError() {

    companion object {

        @JvmField
        val TAG: String = DialogParsingError::class.jvmName

        const val KEY_TITLE = "title"
        const val KEY_DETAILS = "details"
    }

    override val title: String
        get() = arguments?.getString(KEY_TITLE) ?: getString(R.string.dialog_parsing_error_title)

    override val message: String
        get() {
            // Unlike the title, an empty details string also falls back to the default message,
            // while an empty title is shown as it is.
            return arguments?.getString(KEY_DETAILS)?.nullIfEmpty()
                    ?: getString(R.string.dialog_parsing_error_message)
        }

    @DrawableRes
    override val icon = R.drawable.ic_alert_triangle_36dp

}
