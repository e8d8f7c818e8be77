/*
 * Sets action as clickView's click listener when attachView is next attached, then unregisters
 * itself; doOnClick uses it for views that are not yet attached.
 */
package net.wellenix.android.vsonline.presentation.platform

import android.view.View

internal class AttachClickListener1(
    private val attachView: View,
    private val clickView: View,
    private val action: (View) -> Unit
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        attachView.removeOnAttachStateChangeListener(this)
        clickView.setOnClickListener(action)
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
