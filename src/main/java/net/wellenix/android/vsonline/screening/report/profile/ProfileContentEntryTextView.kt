/*
 * Binds one profile entry row that shows a title and a text value, and shows an icon in place of
 * the text when the value is blank. Each part is rewritten only when its flag in the changes
 * object is set, so a partial rebind leaves the other part alone. The nested Factory inflates the
 * string entry layout for each new holder.
 */
package net.wellenix.android.vsonline.screening.report.profile

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import javax.inject.Inject
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.switchVisibility

class ProfileContentEntryTextView private constructor(
    parent: ViewGroup,
    @LayoutRes layoutResId: Int
) : ProfileContentItemView(parent, layoutResId) {

    override fun bind(
        model: ProfileContentModel<*>,
        changes: ProfileContentModelChanges
    ): Unit = with(itemView) {
        if (changes.name) {
            findViewById<TextView>(R.id.profile_content_string_entry_title)
                .apply { text = model.name }
        }

        if (changes.value) {
            // The value of any type is shown through its toString form, so the blank check below
            // runs on that string and not on the raw value.
            val valueString = model.value.toString()

            // A blank value shows the icon instead of the text
            val valueIsBlank = valueString.isBlank()
            findViewById<ImageView>(R.id.profile_content_string_entry_icon)
                .switchVisibility(valueIsBlank)

            // The icon and the text get opposite flags, so one of them is shown in place of the
            // other.
            findViewById<TextView>(R.id.profile_content_string_entry_value)
                .switchVisibility(!valueIsBlank)
            findViewById<TextView>(R.id.profile_content_string_entry_value)
                .apply { text = valueString }
        }
    }

    class Factory @Inject constructor() : ProfileContentItemView.Factory() {
        override fun create(parent: ViewGroup): ProfileContentItemView = ProfileContentEntryTextView(
            parent,
            R.layout.view_screening_profile_content_entry_string
        )
    }
}
