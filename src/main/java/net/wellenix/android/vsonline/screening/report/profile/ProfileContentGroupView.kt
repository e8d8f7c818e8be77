/*
 * Binds a generic group header row that shows a title and an expand icon. The title is rewritten
 * only when the name flag is set. The icon is set to -180 for an expanded model or to 0 for a
 * collapsed one. Taps count only between the attach and detach hooks, and each one is reported as
 * a selection of the row's adapter position.
 */
package net.wellenix.android.vsonline.screening.report.profile

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import javax.inject.Inject
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe

class ProfileContentGroupView private constructor(
    parent: ViewGroup,
    @LayoutRes layoutResId: Int
) : ProfileContentItemView(parent, layoutResId) {

    /**
     * The icon is looked up once and then reused on every bind.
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

    override fun bind(model: ProfileContentModel<*>, changes: ProfileContentModelChanges): Unit = with(itemView) {
        if (changes.name) {
            findViewById<TextView>(R.id.profile_content_group_title)
                .apply { text = model.name }
        }

        // Rotate the expand icon only when it doesn't match the expanded state yet
        if (changes.isEmpty && (iconView.rotation == 0F) == model.isExpanded) {
            iconView.rotation = if (model.isExpanded) -180F else 0F
        }
    }

    /**
     * The Factory is injected with no arguments, and each create call inflates a new holder under
     * parent.
     */
    class Factory @Inject constructor() : ProfileContentItemView.Factory() {
        override fun create(parent: ViewGroup): ProfileContentItemView = ProfileContentGroupView(
            parent,
            R.layout.view_screening_profile_content_group
        )
    }
}
