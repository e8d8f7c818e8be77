/*
 * Defers installing a click callback on clickView until attachView is next attached to a window.
 */
package net.wellenix.android.vsonline.presentation.platform

import android.view.View

private class AttachClickListener3(
    private val attachView: View,
    private val clickView: View,
    private val action: (View) -> Unit
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Removing itself first makes this one-shot.
        attachView.removeOnAttachStateChangeListener(this)
        clickView.setOnClickListener { action(it) }
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
