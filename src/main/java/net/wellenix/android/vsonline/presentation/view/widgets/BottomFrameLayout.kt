package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

import androidx.annotation.RequiresApi
import androidx.core.view.ViewCompat

/**
 * Implements a [FrameLayout] which, when fitting system windows, pads its bottom by the system window
 * bottom inset and consumes that inset.
 */
class BottomFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    @RequiresApi(Build.VERSION_CODES.KITKAT_WATCH)
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        return when {
            // When fitting system windows, the bottom inset becomes this view's bottom padding and
            // is set to zero in the returned insets, so nothing further down applies it a second
            // time.
            ViewCompat.getFitsSystemWindows(this) -> {
                setPaddingRelative(paddingStart, paddingTop, paddingRight, insets.systemWindowInsetBottom)
                insets.replaceSystemWindowInsets(insets.systemWindowInsetLeft, insets.systemWindowInsetTop, insets.stableInsetRight, 0)
            }
            else -> super.onApplyWindowInsets(insets)
        }
    }
}
