/*
 * Extends RecyclerView's default item animator so that a change to an expandable row rotates an
 * indicator view instead of running the stock change animation. A subclass reports each holder's
 * expanded state through getPreLayoutInformation. That ItemViewInfo then reaches animateChange as
 * preInfo, which rotates the view with the given id.
 */
package net.wellenix.android.vsonline.screening.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

abstract class ExpandableItemAnimator(@IdRes private val resId: Int) : DefaultItemAnimator() {

    override fun recordPreLayoutInformation(
        state: RecyclerView.State, viewHolder: RecyclerView.ViewHolder, changeFlags: Int,
        payloads: MutableList<Any>
    ): RecyclerView.ItemAnimator.ItemHolderInfo {

        // A null from the subclass gives the row the default pre-layout info, which leads to the
        // normal change animation.
        return getPreLayoutInformation(state, viewHolder, changeFlags, payloads)
            ?: super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
        postInfo: RecyclerView.ItemAnimator.ItemHolderInfo
    ): Boolean {
        // Only rows recorded with ItemViewInfo whose indicator is visible get the rotation; every
        // other case falls through to the default change animation.
        if (preInfo is ItemViewInfo) {
            val arrowView = newHolder.itemView.findViewById<View>(resId)
            val targetView = arrowView.takeIf { it.visibility == View.VISIBLE }
            if (targetView != null) {
                // When the adapter supplied a separate holder for the change, both holders are
                // finished at once, and false tells RecyclerView that nothing is pending.
                if (oldHolder !== newHolder) {
                    dispatchAnimationFinished(oldHolder)
                    dispatchAnimationFinished(newHolder)
                    return false
                }
                // Rotate the expand indicator to reflect the new expanded state
                targetView.animate()
                    .setListener(newAnimatorListener { dispatchAnimationFinished(newHolder) })
                    .setDuration(changeDuration)
                    .rotation(if (preInfo.expandedState) -180f else 0f)
                    .start()
                // True means a rotation is running, and the listener will report the holder
                // finished; an expanded row ends at -180 degrees, a collapsed one at 0.
                return true
            }
        }
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo)
    }

    /**
     * On end or cancel, the listener removes itself from the animator and then runs block, so a
     * cancelled rotation still reports its holder finished.
     */
    private fun newAnimatorListener(block: () -> Unit): Animator.AnimatorListener {
        return object : AnimatorListenerAdapter() {

            override fun onAnimationEnd(animation: Animator?) {
                onAnimationCompleted(animation)
            }

            override fun onAnimationCancel(animation: Animator?) {
                onAnimationCompleted(animation)
            }

            private fun onAnimationCompleted(animation: Animator?) {
                animation?.removeListener(this)
                block.invoke()
            }
        }
    }

    /**
     * Returns the expanded state to record for a holder, or null to keep default recording.
     */
    abstract fun getPreLayoutInformation(
        state: RecyclerView.State, viewHolder: RecyclerView.ViewHolder, changeFlags: Int, payloads: MutableList<Any>
    ): ItemViewInfo?

    class ItemViewInfo(val expandedState: Boolean) : RecyclerView.ItemAnimator.ItemHolderInfo()
}
