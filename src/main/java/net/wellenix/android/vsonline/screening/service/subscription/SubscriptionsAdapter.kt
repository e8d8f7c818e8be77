/*
 * Displays a list of selectable subscriptions in a RecyclerView and diffs each new list
 * asynchronously through an AsyncListDiffer built from the injected config. bind submits a list.
 * DiffCallback matches rows by service id and, for changed rows, builds a SubscriptionModelChanges
 * payload that onBindViewHolder hands to the holder. Clicks travel from attached holders to the
 * adapter as a position, which is resolved against the current list before the single external
 * listener gets the item.
 */
package net.wellenix.android.vsonline.screening.service.subscription

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.lazyUnsafe
import net.wellenix.android.vsonline.screening.util.wrapAndMutate

class SubscriptionsAdapter @Inject constructor(
    differConfig: AsyncDifferConfig<SelectableSubscriptionModel>,
    private val iconDrawable: Drawable
) : RecyclerView.Adapter<SubscriptionViewHolder>() {

    private var onClickListener: ((SelectableSubscriptionModel) -> Unit)? = null

    /**
     * Lazy because AdapterListUpdateCallback needs this adapter instance, through which the differ
     * dispatches insert, remove, move and change notifications.
     */
    private val listDiffer by lazyUnsafe {
        AsyncListDiffer(AdapterListUpdateCallback(this), differConfig)
    }

    override fun getItemViewType(position: Int): Int {
        // Every row inflates the same layout, so one constant view type is enough.
        return 1
    }

    override fun getItemCount(): Int {
        return listDiffer.currentList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubscriptionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_screening_subscription, parent, false)
        view.findViewById<ImageView>(R.id.subscription_icon)
            .setImageDrawable(iconDrawable.wrapAndMutate())
        return SubscriptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
        onBindViewHolder(holder, position, emptyList())
    }

    override fun onBindViewHolder(
        holder: SubscriptionViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // takeItem ignores positions outside the current list, so a stale position binds nothing;
        // if two diffs queue two payloads before a bind, the holder is bound once per payload, in
        // order.
        takeItem(position) { item ->
            val queued = payloads.filterIsInstance<SubscriptionModelChanges>()
            // without a change payload the holder gets the default (no changes) instance
            (queued.ifEmpty { listOf(changes) }).forEach { payload ->
                holder.bind(
                    model = item,
                    changes = payload
                )
            }
        }
    }

    override fun onViewAttachedToWindow(holder: SubscriptionViewHolder) {
        // The click listener exists only while attached, so detached holders cannot forward
        // clicks; the position is resolved to an item at click time, not bind time.
        holder.setOnSubscriptionClickListener(::onSubscriptionClick)
    }

    override fun onViewDetachedFromWindow(holder: SubscriptionViewHolder) {
        holder.removeOnSubscriptionClickListener()
    }

    override fun onFailedToRecycleView(holder: SubscriptionViewHolder): Boolean {
        // Returning true lets RecyclerView recycle a holder even while it still has transient
        // state such as a running animation.
        return true
    }

    fun bind(models: List<SelectableSubscriptionModel>) {
        // AsyncListDiffer ignores a list that is the same instance as the current one, so callers
        // must pass a new list for changes to show.
        listDiffer.submitList(models)
    }

    fun setOnClickListener(listener: (SelectableSubscriptionModel) -> Unit) {
        onClickListener = listener
    }

    fun removeOnClickListener() {
        onClickListener = null
    }

    private fun onSubscriptionClick(position: Int) {
        // With no listener set, the click is dropped.
        takeItem(position) { item -> onClickListener?.invoke(item) }
    }

    private fun takeItem(position: Int, block: (SelectableSubscriptionModel) -> Unit) {
        listDiffer.currentList.getOrNull(position)?.let(block)
    }

    class DiffCallback @Inject constructor() : DiffUtil.ItemCallback<SelectableSubscriptionModel>() {

        override fun areItemsTheSame(
            oldItem: SelectableSubscriptionModel,
            newItem: SelectableSubscriptionModel
        ): Boolean {
            // Row identity is the service id alone, so an entry whose id persists keeps its row
            // across lists.
            return oldItem.subscription.service.id == newItem.subscription.service.id
        }

        override fun areContentsTheSame(
            oldItem: SelectableSubscriptionModel,
            newItem: SelectableSubscriptionModel
        ): Boolean {
            // Any difference seen by equals leads DiffUtil to ask getChangePayload for a payload.
            return oldItem == newItem
        }

        override fun getChangePayload(
            oldItem: SelectableSubscriptionModel,
            newItem: SelectableSubscriptionModel
        ): SubscriptionModelChanges {
            // Each flag is true only when that field differs; for example, toggling only
            // isSelected yields isSelected = true and every other flag false.
            return SubscriptionModelChanges(
                isAvailable = oldItem.subscription.isAvailable != newItem.subscription.isAvailable,
                priority = oldItem.subscription.service.id.priority != newItem.subscription.service.id.priority,
                name = oldItem.subscription.service.name != newItem.subscription.service.name,
                status = oldItem.subscription.status != newItem.subscription.status,
                isSelected = oldItem.isSelected != newItem.isSelected
            )
        }
    }

    private companion object {
        /**
         * A single default-constructed instance is reused for every full bind instead of
         * allocating one per bind.
         */
        private val changes = SubscriptionModelChanges()
    }

}
