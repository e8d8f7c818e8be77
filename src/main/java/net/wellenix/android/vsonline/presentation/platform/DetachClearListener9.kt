/*
 * Clears clickView's click listener the first time detachView is detached, then unregisters
 * itself; doOnClick registers it on views that are already attached.
 */
package net.wellenix.android.vsonline.presentation.platform

import android.view.View

internal class DetachClearListener9(
    private val detachView: View,
    private val clickView: View
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        detachView.removeOnAttachStateChangeListener(this)
        clickView.setOnClickListener(null)
    }
}
