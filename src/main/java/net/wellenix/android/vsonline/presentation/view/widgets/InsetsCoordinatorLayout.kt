/*
 * A coordinator layout that routes inset rectangles to the shared fitSystemWindowsCompat helper
 * with its own cached rect. It keeps secondary-pointer down and up events away from its children.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import net.wellenix.android.vsonline.presentation.platform.fitSystemWindowsCompat

class InsetsCoordinatorLayout : CoordinatorLayout, FitSystemWindowsView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Created on first use and handed to fitSystemWindowsCompat on every call, so the same rect
     * persists between inset updates.
     */
    private val windowsInsets: Rect by lazy { Rect() }

    override fun applyWindowsInsets(insets: Rect) {
        fitSystemWindowsCompat(insets, windowsInsets)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Extra pointers are only passed to interception, never dispatched to children.
        return when (ev.actionMasked) {
            // The interception result is returned as whether the event was handled.
            MotionEvent.ACTION_POINTER_DOWN,
            MotionEvent.ACTION_POINTER_UP -> onInterceptTouchEvent(ev)
            else -> super.dispatchTouchEvent(ev)
        }
    }
}
