/*
 * Forwards each click to the action callback, passing along the view that was clicked.
 */
package net.wellenix.android.vsonline.presentation.platform

import android.view.View

private class ClickListener5(
    private val clickView: View,
    private val action: (View) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View) {
        action(v)
    }
}
