/*
 * A ConstraintLayout that applies window insets received through FitSystemWindowsView by calling
 * fitSystemWindowsCompat.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import net.wellenix.android.vsonline.presentation.platform.fitSystemWindowsCompat

class InsetsConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FitSystemWindowsView {

    /**
     * One Rect is created on first use and passed to every fitSystemWindowsCompat call.
     */
    private val windowsInsets by lazy { Rect() }

    override fun applyWindowsInsets(insets: Rect) {
        fitSystemWindowsCompat(insets, windowsInsets)
    }
}
