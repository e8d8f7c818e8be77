/*
 * Draws one circle per page in a row, filled with the accent color at selectedPagePosition and
 * with the default color elsewhere. Radius, padding and colors come from theme attributes.
 * Measuring or resizing may shrink the radius and padding to fit, and setDotDrawSpecs then turns
 * them into the float values that onDraw uses. Changing pageCount requests a new layout, while
 * changing the selection only redraws, and SavedState keeps both across state saving.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcelable
import android.util.AttributeSet
import android.view.AbsSavedState
import android.view.View

import net.wellenix.android.vsonline.R

class PageStepIndicator : View {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val defaultColor: Int
    private val accentColor: Int

    /**
     * These start at the styled values and can only go down, since each recalculation keeps the
     * smaller of the current value and what fits, so a later, larger size does not grow them back.
     */
    private var dotRadius: Int
    private var dotPadding: Int

    private var radius = 0f
    private var centerXY = 0f
    private var step = 0f

    var pageCount = 0
        set(value) {
            if (value != field) {
                field = value
                pageCountChanged()
            }
        }

    /**
     * Values at or above pageCount are ignored, and -1 matches no dot, so no dot is highlighted.
     */
    var selectedPagePosition = -1
        set(value) {
            if (value != field && value < pageCount) {
                field = value
                invalidate()
            }
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.pageStepIndicatorStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageStepIndicator, defStyle, R.style.Widget_PageStepIndicator)
        try {
            defaultColor = typedArray.getColor(R.styleable.PageStepIndicator_stepDefaultColor, 0)
            accentColor = typedArray.getColor(R.styleable.PageStepIndicator_stepAccentColor, 0)
            dotRadius = typedArray.getDimensionPixelSize(R.styleable.PageStepIndicator_stepDotRadius, 0)
            dotPadding = typedArray.getDimensionPixelSize(R.styleable.PageStepIndicator_stepDotPadding, 0)
        }
        finally {
            typedArray.recycle()
        }
        setWillNotDraw(false)
    }

    /**
     * On each axis, AT_MOST takes the smaller of the limit and the preferred size, EXACTLY keeps
     * the given size, and any other mode uses the preferred size. The dots are then fitted to the
     * size chosen.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width: Int
        val minWidth = minWidth
        width = View.MeasureSpec.getSize(widthMeasureSpec)
        when (View.MeasureSpec.getMode(widthMeasureSpec)) {
            View.MeasureSpec.AT_MOST -> width = Math.min(width, minWidth)
            View.MeasureSpec.EXACTLY -> {
            }
            else -> width = minWidth
        }
        calculateDotWidth(width, minWidth)

        var height: Int
        val minHeight = minHeight
        height = View.MeasureSpec.getSize(heightMeasureSpec)
        when (View.MeasureSpec.getMode(heightMeasureSpec)) {
            View.MeasureSpec.AT_MOST -> height = Math.min(height, minHeight)
            View.MeasureSpec.EXACTLY -> {
            }
            else -> height = minHeight
        }
        calculateDotHeight(height, minHeight)

        setMeasuredDimension(width, height)
    }

    /**
     * Refits the dots whenever the final size differs from the previous one, because a parent may
     * assign a size other than the one measured.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        calculateDotWidth(w, oldw)
        calculateDotHeight(h, oldh)
    }

    override fun onDraw(canvas: Canvas) {
        val save = canvas.saveCount
        if (pageCount > 0) {
            var cX = centerXY
            for (i in 0 until pageCount) {
                paint.color = if (i == selectedPagePosition) accentColor else defaultColor
                canvas.drawCircle(cX, centerXY, radius, paint)
                cX += step
            }
        }
        canvas.restoreToCount(save)
    }

    override fun onSaveInstanceState(): Parcelable {
        val savedState = SavedState(super.onSaveInstanceState() ?: AbsSavedState.EMPTY_STATE)
        savedState.pageCount = pageCount
        savedState.selectedPagePosition = selectedPagePosition
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as? SavedState
        if (savedState != null) {
            super.onRestoreInstanceState(savedState.superState)
            // pageCount is restored first because the selection setter rejects any position that
            // is not below the current count.
            pageCount = savedState.pageCount ?: 0
            selectedPagePosition = savedState.selectedPagePosition ?: -1
        }
    }

    /**
     * Room for every dot with a gap before each and one trailing gap. For example, radius 4,
     * padding 6 and 3 pages give (8 + 6) * 3 + 6 = 48 px.
     */
    private val minWidth: Int
        get() {
            return (2 * dotRadius + dotPadding) * pageCount + dotPadding
        }

    private val minHeight: Int
        get() {
            return when (visibility) {
                View.VISIBLE -> 2 * (dotRadius + dotPadding)
                else -> minimumHeight
            }
        }

    private fun calculateDotWidth(newSize: Int, oldSize: Int) {
        if (newSize != oldSize) {
            // The radius is capped so that all dots fit in half the width, e.g. width 30 and 3
            // pages give 15 / 3 = 5. The padding then splits the leftover width into pageCount + 1
            // gaps, e.g. (30 - 4 * 2 * 3) / 4 = 1 with integer division. With no pages the radius
            // stays as it is.
            dotRadius = Math.min(dotRadius, if (pageCount > 0) (newSize shr 1) / pageCount else dotRadius)
            dotPadding = Math.min(dotPadding, (newSize - dotRadius * 2 * pageCount).div((pageCount + 1)))
            setDotDrawSpecs()
        }
    }

    private fun calculateDotHeight(newSize: Int, oldSize: Int) {
        if (newSize != oldSize) {
            dotRadius = Math.min(dotRadius, newSize shr 1)
            // shr binds after the subtraction, so the padding is capped at half the height left
            // over by the dot.
            dotPadding = Math.min(dotPadding, newSize - dotRadius * 2 shr 1)
            setDotDrawSpecs()
        }
    }

    /**
     * With radius 4 and padding 6, the first center sits at 10 on both axes, and each following
     * dot is 14 px to the right, which is one diameter plus one padding.
     */
    private fun setDotDrawSpecs() {
        radius = dotRadius.toFloat()
        centerXY = dotPadding + radius
        step = centerXY + radius
    }

    private fun pageCountChanged() {
        if (!isLayoutRequested) {
            requestLayout()
        }
        invalidate()
    }

}
