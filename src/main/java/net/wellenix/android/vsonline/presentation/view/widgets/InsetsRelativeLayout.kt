/*
 * Relative layout that implements FitSystemWindowsView by forwarding each insets Rect, together
 * with a Rect of its own, to fitSystemWindowsCompat. It adds nothing to layout or drawing.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.RelativeLayout
import net.wellenix.android.vsonline.presentation.platform.fitSystemWindowsCompat

class InsetsRelativeLayout : RelativeLayout, FitSystemWindowsView {

    /**
     * Allocated on the first applyWindowsInsets call and reused for later calls.
     */
    private val windowsInsets: Rect by lazy {
        Rect()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
            context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun applyWindowsInsets(insets: Rect) {
        fitSystemWindowsCompat(
                insets,
                windowsInsets
        )
    }
}
