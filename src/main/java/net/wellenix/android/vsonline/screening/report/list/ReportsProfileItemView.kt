/*
 * Shows one profile inside an expanded report: its name, address parts, source and a round photo.
 * The Factory prepares one Glide request with a circle crop and a single drawable used as
 * placeholder, error and fallback image. It then gives each new view its own clone of that
 * request. bind writes only the fields whose ProfileModelChanges flag is set. The view listens for
 * clicks only while it is attached to a window.
 */
package net.wellenix.android.vsonline.screening.report.list

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import javax.inject.Inject
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.util.GlideApp
import net.wellenix.android.vsonline.presentation.platform.util.GlideRequest
import net.wellenix.android.vsonline.screening.model.ProfileModel

internal class ReportsProfileItemView private constructor(
    parent: ViewGroup,
    layoutResId: Int,
    private val photoRequest: GlideRequest<Drawable>
) : ReportsListItemView<ProfileModel, ProfileModelChanges>(parent, layoutResId) {
    class Factory @Inject constructor(context: Context) : ReportsListItemView.Factory<ProfileModel, ProfileModelChanges> {

        /**
         * Built once per factory, and the same drawable covers loading, failure and a null source.
         */
        private val photoRequest: GlideRequest<Drawable> = ContextCompat.getDrawable(
            context, R.drawable.ic_screening_profile_photo_56dp
        ).let { fallback ->
            GlideApp.with(context)
                .asDrawable()
                .fallback(fallback)
                .placeholder(fallback)
                .error(fallback)
                .circleCrop()
        }

        override fun create(parent: ViewGroup): ReportsListItemView<ProfileModel, ProfileModelChanges> {
            // Each view gets its own copy, so loading a model through it leaves the factory's base
            // request untouched.
            val photoRequest = photoRequest.clone()
            return ReportsProfileItemView(parent, R.layout.view_screening_reports_list_profile, photoRequest)
        }
    }

    /**
     * The view itself is the click listener, and clearing it on detach drops that reference while
     * the view is off screen.
     */
    override fun onAttachedToWindow() {
        itemView.setOnClickListener(this)
    }

    override fun onDetachedFromWindow() {
        itemView.setOnClickListener(null)
    }

    /**
     * Fields whose flag is not set keep their earlier text, so a first bind needs every flag set
     * to fill the whole row.
     */
    override fun bind(model: ProfileModel, changes: ProfileModelChanges) {
        itemView.also { view ->
            if (changes.fullName) {
                view.findViewById<TextView>(R.id.reports_list_profile_full_name).text =
                        model.fullName
            }

            if (changes.address) {
                view.findViewById<TextView>(R.id.profile_address).text =
                        model.address
            }

            if (changes.city) {
                view.findViewById<TextView>(R.id.profile_city).text =
                        model.city
            }

            if (changes.state) {
                view.findViewById<TextView>(R.id.profile_state).text =
                        model.state
            }

            if (changes.zipCode) {
                view.findViewById<TextView>(R.id.profile_zip_code).text =
                        model.zipCode
            }

            if (changes.source) {
                view.findViewById<TextView>(R.id.profile_source).text =
                        model.source
            }

            if (changes.photoUri) {
                photoRequest.load(model.photoUri)
                    .into(view.findViewById<ImageView>(R.id.reports_list_profile_photo))
            }
        }
    }
}
