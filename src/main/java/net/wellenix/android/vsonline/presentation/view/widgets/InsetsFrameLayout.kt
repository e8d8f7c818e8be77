/*
 * A frame layout that, when it fits system windows, shifts its top padding to follow the top inset
 * it is given.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.ViewCompat

class InsetsFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FitSystemWindowsView {

    private val windowsInsets: Rect by lazy { Rect() }

    override fun applyWindowsInsets(insets: Rect) {
        updateInsets(insets)
    }

    private fun updateInsets(insets: Rect) {
        if (ViewCompat.getFitsSystemWindows(this)){
            if (insets.top != windowsInsets.top){
                // Only the change is applied, which keeps any existing padding: a top inset going
                // from 0 to 63 adds 63, and a later move to 24 removes 39.
                val delta = insets.top - windowsInsets.top
                windowsInsets.set(insets)
                setPaddingRelative(
                    paddingStart,
                    paddingTop + delta,
                    paddingEnd,
                    paddingBottom
                )
            }
        }
    }
}
