/*
 * Binds one subscription row of a RecyclerView and reports taps by adapter position. bind always
 * applies availability and the icon's drawable state. It rewrites the icon level, title, subtitle
 * and checked state only when the matching SubscriptionModelChanges flag is set. This lets a
 * partial update leave the other views as they were. Click handling is attached and removed apart
 * from binding.
 */
package net.wellenix.android.vsonline.screening.service.subscription

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.switchVisibility
import net.wellenix.android.vsonline.presentation.view.widgets.CheckableTextView

class SubscriptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(model: SelectableSubscriptionModel, changes: SubscriptionModelChanges) {
        itemView.run {
            val subscription = model.subscription

            // Availability drives both flags, so an unavailable row is disabled and does not react
            // to taps.
            isClickable = subscription.isAvailable
            isEnabled = subscription.isAvailable

            findViewById<ImageView>(R.id.subscription_icon).drawable
                .setState(findViewById<ImageView>(R.id.subscription_icon).drawableState)
            // The icon drawable holds every variant; the image level, taken from
            // the service id priority, selects which one is shown.
            if (changes.priority) {
                findViewById<ImageView>(R.id.subscription_icon).setImageLevel(subscription.service.id.priority)
            }

            if (changes.name) {
                findViewById<TextView>(R.id.subscription_title).text = subscription.service.name
            }

            if (changes.status) {
                findViewById<TextView>(R.id.subscription_subtitle).text = subscription.status
            }

            // Visibility follows availability on every bind, whatever the change flags say.
            findViewById<CheckableTextView>(R.id.subscription_details_icon).switchVisibility(subscription.isAvailable)

            if (changes.isSelected) {
                findViewById<CheckableTextView>(R.id.subscription_details_icon).isChecked = model.isSelected
            }
        }
    }

    fun setOnSubscriptionClickListener(listener: (Int) -> Unit) {
        itemView.setOnClickListener {
            // adapterPosition is -1 (NO_POSITION) when the holder has no current position, and
            // such taps are dropped.
            val position = adapterPosition.takeIf { it > -1 } ?: return@setOnClickListener
            listener(position)
        }
    }

    /**
     * bind does not set the listener again, so taps stay ignored until
     * setOnSubscriptionClickListener is called.
     */
    fun removeOnSubscriptionClickListener() {
        itemView.setOnClickListener(null)
    }
}
