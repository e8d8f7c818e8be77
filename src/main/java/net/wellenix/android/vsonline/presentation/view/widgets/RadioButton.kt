/*
 * Turns the radio button into a centered-text button that can show a tinted icon at its start. The
 * icon, its tint, its gravity and its padding come from styled attributes. After every measure,
 * when the gravity value is 2, calculateIconPadding works out a left offset that centers the icon
 * and the text together. updateIcon then shifts the icon's bounds by that offset and sets it as
 * the start compound drawable.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Layout
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat

import kotlin.math.ceil
import kotlin.math.floor

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.util.TintUtil

class RadioButton : AppCompatRadioButton {

    private var icon: Drawable? = null
    private var iconTint: ColorStateList? = null
    /**
     * The horizontal offset, in px, applied to the icon bounds inside the start drawable slot. It
     * stays 0 unless the gravity value is 2.
     */
    private var iconLeft: Int = 0
    private var iconGravity: Int = 0
    private var iconPadding: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.rectButtonStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.RadioButton, defStyleAttr, 0
        )
        try {
            icon = typedArray.getDrawable(R.styleable.RadioButton_buttonIcon)
            iconTint = typedArray.getColorStateList(R.styleable.RadioButton_buttonIconTint)
            // The default is 1. Only 2 turns on the centering offset in getTextLayout.
            iconGravity = typedArray.getInteger(R.styleable.RadioButton_buttonIconGravity, 1)
            iconPadding = typedArray.getDimensionPixelSize(R.styleable.RadioButton_buttonIconPadding, 0)
        } finally {
            typedArray.recycle()
        }
        gravity = Gravity.CENTER
        compoundDrawablePadding = iconPadding
        updateIcon()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs after super so that measuredWidth and the text layout reflect the new measure.
        calculateIconPadding()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // Forces a new measure so the centering offset is recomputed for the new text width.
        if (!isLayoutRequested) {
            requestLayout()
            invalidate()
        }
    }

    override fun setCompoundDrawablesWithIntrinsicBounds(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) {
        // Left and right are passed on as start and end.
        setCompoundDrawablesRelativeWithIntrinsicBounds(left, top, right, bottom)
    }

    override fun setCompoundDrawablesRelativeWithIntrinsicBounds(
        start: Drawable?,
        top: Drawable?,
        end: Drawable?,
        bottom: Drawable?
    ) {
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
    }

    private fun calculateIconPadding() {
        getTextLayout {
            // shr applies to the whole difference, which halves the free space. For example, width
            // 200, text from 50 to 130, padding 8, an icon 24 wide and paddings of 16 each give
            // (200 - 80 - 8 - 24 - 32) / 2 = 28.
            measuredWidth - getRightEdge(it) + getLeftEdge(
                it
            ) - iconPadding - icon!!.intrinsicWidth -
                    ViewCompat.getPaddingStart(this) - ViewCompat.getPaddingEnd(this) shr 1
        }?.let {
            // The drawable is reset only when the offset changes, so a repeated measure with the
            // same result leaves it alone.
            if (it != iconLeft) {
                iconLeft = it
                updateIcon()
            }
        }
    }

    private fun updateIcon() {
        icon?.let {
            TintUtil.applyDrawableTint(it, iconTint)?.apply {
                // The width and height stay at the intrinsic size and only move sideways. The
                // start slot is set, and top, end and bottom are cleared.
                setBounds(iconLeft, 0, iconLeft + intrinsicWidth, intrinsicHeight)
                TextViewCompat.setCompoundDrawablesRelative(this@RadioButton, this, null, null, null)
            }
        }
    }

    private fun getTextLayout(block: (layout: Layout) -> Int): Int? {
        return layout?.takeIf {
            // Returns null, which skips the calculation, when there is no layout, no line, no icon
            // or a gravity other than 2.
            it.lineCount > 0 && icon != null && iconGravity == 2
        }?.run(block)
    }

    private fun getLeftEdge(layout: Layout): Int = floor(layout.getLineLeft(0)).toInt()

    private fun getRightEdge(layout: Layout): Int = ceil(layout.getLineRight(0)).toInt()
}
