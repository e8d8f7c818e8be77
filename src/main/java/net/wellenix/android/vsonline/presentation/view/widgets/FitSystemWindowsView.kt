/*
 * Contract for views that take window insets given as a Rect.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.graphics.Rect

interface FitSystemWindowsView {

    fun applyWindowsInsets(insets: Rect)

}
