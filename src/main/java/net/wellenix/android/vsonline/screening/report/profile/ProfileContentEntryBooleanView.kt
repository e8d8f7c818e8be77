/*
 * Shows a boolean profile entry as a title plus an icon whose image level shows the value. The
 * Factory loads the verification drawable once and gives each holder the result of wrapAndMutate
 * on it, which onCreate puts into the icon view. bind then refreshes only the title or the icon
 * level, as the changes flags ask.
 */
package net.wellenix.android.vsonline.screening.report.profile

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import javax.inject.Inject
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.screening.util.wrapAndMutate

class ProfileContentEntryBooleanView private constructor(
    parent: ViewGroup,
    @LayoutRes layoutResId: Int,
    private val iconDrawable: Drawable
) : ProfileContentItemView(parent, layoutResId) {

    override fun onCreate() {
        itemView.findViewById<ImageView>(R.id.profile_content_boolean_entry_icon)
            .setImageDrawable(iconDrawable)
    }

    override fun bind(model: ProfileContentModel<*>, changes: ProfileContentModelChanges) {
        // The cast is unchecked, so nothing here checks that value is a Boolean.
        @Suppress("UNCHECKED_CAST")
        model as ProfileContentModel<Boolean>

        if (changes.name) {
            itemView.findViewById<TextView>(R.id.profile_content_boolean_entry_title).text =
                model.name
        }

        if (changes.value) {
            itemView.findViewById<ImageView>(R.id.profile_content_boolean_entry_icon)
                .setImageLevel(if (model.value == true) 1 else 0)
        }
    }

    class Factory @Inject constructor(context: Context) : ProfileContentItemView.Factory() {
        private val iconDrawable by lazyUnsafe {
            // requireNotNull throws IllegalArgumentException on the first create if the drawable
            // cannot be loaded.
            requireNotNull(ContextCompat.getDrawable(context, R.drawable.ic_screening_verification_24dp))
        }

        override fun create(parent: ViewGroup): ProfileContentItemView {
            return ProfileContentEntryBooleanView(
                parent,
                R.layout.view_screening_profile_content_entry_boolean,
                iconDrawable.wrapAndMutate()
            )
        }
    }
}
