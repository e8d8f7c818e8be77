/*
 * A TextView that shows an error message centered on an ErrorDrawable background, with an optional
 * icon as the start compound drawable. After each measure it computes a left offset that centers
 * the icon plus the first text line within the content width, and shifts the icon's bounds by that
 * offset. iconLeft keeps the last offset, so the icon is set again only when the offset changes.
 * setText requests a new layout so the offset is worked out again for the new text.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Layout
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import kotlin.math.ceil
import kotlin.math.floor
import net.wellenix.android.vsonline.R

/** Error view - shows an error message with an icon at the left edge. Icon doesn't affect text gravity. */
open class ErrorView: TextView {

    private var icon: Drawable?
    private var iconPadding: Int
    /**
     * -1 before the first computation, so any real offset, which is never negative, counts as a
     * change.
     */
    private var iconLeft: Int = -1

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, R.attr.textViewStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ErrorView, 0, 0)
        icon = array.getDrawable(R.styleable.ErrorView_errorViewIcon)
        iconPadding = array.getDimensionPixelSize(R.styleable.ErrorView_errorViewIconPadding, 0)
        val cornerRadius = array.getDimensionPixelSize(
            R.styleable.ErrorView_errorViewCornerRadius,
            context.resources.getDimensionPixelSize(R.dimen.padding))
        // The background is always an ErrorDrawable with this bitmap; only the corner radius can
        // be styled, defaulting to R.dimen.padding.
        background = ErrorDrawable(context, R.drawable.bg_login_view_error, cornerRadius)
        array.recycle()
        gravity = Gravity.CENTER
        compoundDrawablePadding = iconPadding
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        calculateIconPadding()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        // A layout is requested only when none is pending, so repeated setText calls before the
        // next pass add no extra requests.
        if (!isLayoutRequested) {
            requestLayout()
            invalidate()
        }
    }

    private fun calculateIconPadding() {
        // Example: width 300, padding 16 + 16, icon 24 wide with padding 8, first line from 100 to
        // 200: 300 - 32 - 132 = 136, halved by shr 1 to 68; too wide content gives 0.
        onTextLayout { layout, icon ->
            val iconSpace = iconPadding + icon.intrinsicWidth
            val leftEdge = getLeftEdge(layout)
            val rightEdge = getRightEdge(layout)
            val textWidth = rightEdge - leftEdge + iconSpace
            ((measuredWidth - paddingStart - paddingEnd - textWidth)).coerceAtLeast(0) shr 1
        }?.run {
            // The same offset as before gives null, so the icon is not set again.
            if (this == iconLeft) {
                null
            } else this
        }?.let {
            iconLeft = it
            updateIcon()
        }
    }

    private fun updateIcon() {
        icon?.apply {
            // Bounds start at iconLeft and keep the icon's intrinsic size.
            setBounds(iconLeft, 0, intrinsicWidth + iconLeft, intrinsicHeight)
            TextViewCompat.setCompoundDrawablesRelative(this@ErrorView, DrawableCompat.wrap(this), null, null, null)
        }
    }

    /**
     * Returns null when there is no layout yet, no lines or no icon, so nothing is updated.
     */
    private fun onTextLayout(block: (layout: Layout, icon: Drawable) -> Int): Int? =
        layout
            ?.takeIf { it.lineCount > 0 && icon != null }
            ?.let { block(it, icon!!) }

    /**
     * Rounds the left edge down and, below, the right edge up, so the measured width covers the
     * whole first line in whole pixels.
     */
    private fun getLeftEdge(layout: Layout): Int = floor(layout.getLineLeft(0).toDouble()).toFloat().toInt()

    private fun getRightEdge(layout: Layout): Int = ceil(layout.getLineRight(0).toDouble()).toFloat().toInt()
}
