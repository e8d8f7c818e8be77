/*
 * A linear layout that passes inset rectangles to fitSystemWindowsCompat and extends the
 * platform's inset handling to its children.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.WindowInsets
import androidx.appcompat.widget.LinearLayoutCompat
import net.wellenix.android.vsonline.presentation.platform.fitSystemWindowsCompat

class InsetsLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), FitSystemWindowsView {

    private val windowsInsets: Rect by lazy { Rect() }

    override fun applyWindowsInsets(insets: Rect) {
        fitSystemWindowsCompat(insets, windowsInsets)
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        var result = super.onApplyWindowInsets(insets)
        if (!result.isConsumed) {
            // Whatever the layout itself leaves unconsumed is offered to the children from last to
            // first. Each child receives what the previous one returned, and the loop stops at the
            // first child that consumes the insets.
            var i = childCount - 1
            while (i >= 0) {
                result = getChildAt(i).onApplyWindowInsets(result)
                if (result.isConsumed) break
                i--
            }
        }
        return result
    }
}
