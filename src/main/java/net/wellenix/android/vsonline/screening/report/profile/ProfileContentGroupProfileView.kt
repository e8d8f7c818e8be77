/*
 * Binds a profile group header row whose only changing part is an expand icon, rotated to match
 * the model's expanded state. Unlike the other group rows, it never writes the model's name. The
 * tap listener is set on attach and cleared on detach. Each tap is passed on through the base
 * class's onClick, which reports the adapter position.
 */
package net.wellenix.android.vsonline.screening.report.profile

import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import javax.inject.Inject
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe

class ProfileContentGroupProfileView private constructor(
    parent: ViewGroup,
    @LayoutRes layoutResId: Int
) : ProfileContentItemView(parent, layoutResId) {

    /**
     * The icon is looked up once, on first use, and then reused.
     */
    private val iconView by lazyUnsafe {
        itemView.findViewById<ImageView>(R.id.profile_content_group_expand)
    }

    override fun onAttachedToWindow() {
        itemView.setOnClickListener(this)
    }

    override fun onDetachedFromWindow() {
        itemView.setOnClickListener(null)
    }

    override fun bind(model: ProfileContentModel<*>, changes: ProfileContentModelChanges) {
        // Rotate the expand icon only when it doesn't match the expanded state yet
        if (changes.isEmpty && (iconView.rotation == 0F) == model.isExpanded) {
            iconView.rotation = if (model.isExpanded) -180F else 0F
        }
    }

    class Factory @Inject constructor() : ProfileContentItemView.Factory() {
        override fun create(parent: ViewGroup): ProfileContentItemView = ProfileContentGroupProfileView(
            parent,
            R.layout.view_screening_profile_content_group_profile
        )
    }
}
