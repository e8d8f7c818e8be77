/*
 * Stacks every visible child at the same top-left origin below the top padding, each measured to
 * the full width, and feeds window insets to them. When the view fits system windows, attaching
 * installs an insets listener that stores the latest insets and requests a layout when they
 * change. The next measure pass then dispatches those stored insets to each visible child before
 * measuring it. Detaching removes the listener, so insets only arrive while the view is attached.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.util.ObjectsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import net.wellenix.android.vsonline.presentation.platform.fitSystemWindowsCompat

open class InsetsContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr), FitSystemWindowsView {

    /**
     * Last insets seen by the listener. It is null until the first dispatch, and while it is null,
     * attaching requests a fresh insets pass.
     */
    private var lastInsets: WindowInsetsCompat? = null

    private val windowsInsets: Rect by lazy { Rect() }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Only the top padding is taken off: a height of 1000 with paddingTop 100 gives children
        // up to 900.
        val childHeight = height - paddingTop

        var childState = 0
        val applyInsets = lastInsets != null && ViewCompat.getFitsSystemWindows(this)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) {
                if (applyInsets) {
                    ViewCompat.dispatchApplyWindowInsets(child, lastInsets!!)
                }

                val childMode = when (child.layoutParams.height) {
                    LayoutParams.WRAP_CONTENT -> MeasureSpec.AT_MOST
                    LayoutParams.MATCH_PARENT -> MeasureSpec.EXACTLY
                    else -> MeasureSpec.EXACTLY
                }

                // A non-negative layout height such as 300 is used as an exact size. In the
                // example above, MATCH_PARENT becomes EXACTLY 900 and WRAP_CONTENT becomes AT_MOST
                // 900.
                val childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    if (child.layoutParams.height >= 0) child.layoutParams.height else childHeight,
                    childMode
                )
                child.measure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    childHeightMeasureSpec
                )

                childState = View.combineMeasuredStates(childState, child.measuredState)
            }
        }
        // The sizes come straight from the specs whatever their mode; only the children's
        // too-small state bits are merged in.
        setMeasuredDimension(
            width or (childState and View.MEASURED_STATE_MASK),
            height or (childState and View.MEASURED_STATE_MASK)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val left = paddingLeft
        val top = paddingTop
        val right = width - paddingRight
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) {
                // Children overlap: each starts at the same top and takes only its own measured
                // height.
                child.layout(left, top, right, top + child.measuredHeight)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (ViewCompat.getFitsSystemWindows(this)) {
            ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
                return@setOnApplyWindowInsetsListener onApplyWindowInsetsListener(v, insets)
            }

            if (lastInsets == null) {
                ViewCompat.requestApplyInsets(this)
            }
        }
    }

    override fun onDetachedFromWindow() {
        ViewCompat.setOnApplyWindowInsetsListener(this, null)
        super.onDetachedFromWindow()
    }

    override fun applyWindowsInsets(insets: Rect) {
        fitSystemWindowsCompat(insets, windowsInsets)
    }

    private fun onApplyWindowInsetsListener(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Changed insets are kept and passed on unconsumed, while a repeat of the stored value is
        // returned consumed.
        if (!ObjectsCompat.equals(lastInsets, insets)) {
            lastInsets = insets
            if (childCount > 0 && !isLayoutRequested) {
                requestLayout()
            }
            return insets
        }
        return insets.consumeSystemWindowInsets()
    }
}
