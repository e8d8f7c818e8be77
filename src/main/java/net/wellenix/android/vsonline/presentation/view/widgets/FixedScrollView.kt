/*
 * A NestedScrollView that sizes itself to its one child's content instead of taking all the height
 * it is offered. It caps that height at the parent's limit, so a taller child still scrolls.
 * onMeasure first measures the child with an unbounded height, then passes the child size plus
 * padding and margins to the superclass. Nested scrolling is also turned off while the view is
 * gone.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.widget.NestedScrollView

import kotlin.math.min

class FixedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        getChildAt(0)?.let {
            // NestedScrollView is a FrameLayout, so its children get FrameLayout.LayoutParams; any
            // other params type would make this cast throw.
            val lp = it.layoutParams as FrameLayout.LayoutParams
            val horPadding = paddingLeft + paddingRight + lp.leftMargin + lp.rightMargin
            val verPadding = paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin
            // The height is UNSPECIFIED so the child reports its full content height. For example,
            // offered 500 with 20 of vertical padding, the child is told 480 but may measure 900.
            it.measure(
                getChildMeasureSpec(widthMeasureSpec, horPadding, lp.width),
                MeasureSpec.makeMeasureSpec(
                    MeasureSpec.getSize(heightMeasureSpec) - verPadding, MeasureSpec.UNSPECIFIED
                )
            )

            // Size the view to its content, limited by the available height
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(
                    it.measuredWidth + horPadding, MeasureSpec.getMode(widthMeasureSpec)
                ),
                MeasureSpec.makeMeasureSpec(
                    min(
                        it.measuredHeight + verPadding,
                        MeasureSpec.getSize(heightMeasureSpec)
                    ),
                    MeasureSpec.getMode(heightMeasureSpec)
                )
            )
        } ?: super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    // Nested scrolling is disabled while the view is gone
    override fun isNestedScrollingEnabled(): Boolean =
        visibility != View.GONE && super.isNestedScrollingEnabled()
}
