/*
 * Adds an optional start icon, foreground drawable support and text-centered icon placement to an
 * AppCompatButton. Styled attributes are read once in init, and the icon is tinted and installed
 * as the start compound drawable. When icon gravity is 2, each measure pass computes a horizontal
 * offset that shifts the icon's bounds so it sits beside the centered text. Foreground calls,
 * drawable state changes and drawing are forwarded to a ViewForegroundHelper, which paints from
 * draw() below API 23 and from onDrawForeground() from API 23 on.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Layout
import android.util.AttributeSet
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat

import kotlin.math.ceil
import kotlin.math.floor

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.presentation.platform.util.TintUtil

/**
 * Extends [AppCompatButton] making [Button] to support icon.
 *
 * Use it with xml:
 * ```
 * <net.wellenix.android.vsonline.presentation.view.widgets.Button
 *     android:layout_width="wrap_content"
 *     android:layout_height="wrap_content"
 *     android:text="@string/button_confirm"
 *     app:icon="@drawable/ic_add_person"
 *     app:iconGravity="start" />
 * ```
 *
 */
class Button @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private var icon: Drawable? = null
    private var iconTint: ColorStateList? = null
    private var iconGravity: Int = 0
    private var iconPadding: Int = 0
    /**
     * Horizontal pixel offset applied to the icon's bounds. It stays 0 unless icon gravity is 2.
     */
    private var iconLeft: Int = 0

    private var foregroundHelper: ViewForegroundHelper? = null

    init {
        // The array is recycled in finally, so it is released even if reading an attribute throws.
        context.obtainStyledAttributes(attrs, R.styleable.Button, defStyleAttr, 0).apply {
            try {
                icon = getDrawable(R.styleable.Button_buttonIcon)
                iconTint = getColorStateList(R.styleable.Button_buttonIconTint)
                // Icon gravity defaults to 1
                iconGravity = getInteger(R.styleable.Button_buttonIconGravity, 1)
                iconPadding = getDimensionPixelSize(R.styleable.Button_buttonIconPadding, 0)
            } finally {
                recycle()
            }
        }
        // The same padding serves as the gap between icon and text, and it is subtracted again
        // when computing the icon offset.
        compoundDrawablePadding = iconPadding

        foregroundHelper = ViewForegroundHelper(
            this,
            context,
            attrs,
            defStyleAttr
        )

        if (icon == null) {
            TintUtil.applyDrawablesTint(this, iconTint)
        } else {
            updateIcon()
        }

        setWillNotDraw(false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        calculateIconPadding()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        foregroundHelper?.calculateBounds(changed)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        foregroundHelper?.calculateBounds(w != oldw || h != oldh)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // New text changes the line width that the icon offset depends on, so a measure pass is
        // forced unless one is already pending.
        if (!isLayoutRequested) {
            requestLayout()
            invalidate()
        }
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        return super.verifyDrawable(who) || (foregroundHelper?.verifyDrawable(who) ?: false)
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        foregroundHelper?.jumpDrawablesToCurrentState()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        foregroundHelper?.drawableStateChanged()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
        foregroundHelper?.drawableHotspotChanged(x, y)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun getForeground(): Drawable? {
        // While the superclass constructor runs, the helper is not yet assigned, so reads fall
        // back to the platform value.
        return foregroundHelper?.foreground ?: super.getForeground()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun getForegroundGravity(): Int {
        return foregroundHelper?.foregroundGravity ?: super.getForegroundGravity()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun setForeground(foreground: Drawable?) {
        foregroundHelper?.setForeground(foreground)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun setForegroundGravity(gravity: Int) {
        foregroundHelper?.setForegroundGravity(gravity)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Below API 23 there is no onDrawForeground hook, so the helper paints after the normal
        // draw.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            foregroundHelper?.onDrawForeground(canvas)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        foregroundHelper?.onDrawForeground(canvas)
    }

    // Routes the 'left' and 'right' drawables through 'setCompoundDrawablesRelativeWithIntrinsicBounds',
    // so they are set as 'start' and 'end'.
    override fun setCompoundDrawablesWithIntrinsicBounds(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) =
        setCompoundDrawablesRelativeWithIntrinsicBounds(left, top, right, bottom)

    override fun setCompoundDrawablesRelativeWithIntrinsicBounds(
        start: Drawable?,
        top: Drawable?,
        end: Drawable?,
        bottom: Drawable?
    ) = super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)

    private fun calculateIconPadding() {
        getTextLayout {
            val textWidth = measuredWidth - it.getRightEdge() + it.getLeftEdge() - iconPadding
            val iconWidth = icon!!.intrinsicWidth
            (textWidth - iconWidth - ViewCompat.getPaddingStart(this) - ViewCompat.getPaddingEnd(this)) shr 1
        }?.also {
            // Only a changed offset re-installs the icon, so repeated measure passes with the same
            // layout do nothing.
            if (it != iconLeft) {
                iconLeft = it
                updateIcon()
            }
        }
    }

    private fun updateIcon() {
        icon?.let { icon ->
            TintUtil.applyDrawableTint(icon, iconTint)?.also {
                // Bounds are set explicitly and setCompoundDrawablesRelative keeps them, so
                // iconLeft shifts the icon from its usual start position. The other three compound
                // slots are cleared.
                it.setBounds(iconLeft, 0, iconLeft + it.intrinsicWidth, it.intrinsicHeight)
                TextViewCompat.setCompoundDrawablesRelative(this, it, null, null, null)
            }
        }
    }

    private fun getTextLayout(block: (l: Layout) -> Int): Int? {
        return layout?.let { layout ->
            // Icon gravity 2 centers the icon together with the text
            if (layout.lineCount > 0 && icon != null && iconGravity == 2) {
                block(layout)
            } else null
        }
    }

    /**
     * Floor and ceil round the line outward to whole pixels, so the measured line is never
     * narrower than the drawn text.
     */
    private fun Layout.getLeftEdge() = floor(getLineLeft(0)).toInt()

    private fun Layout.getRightEdge() = ceil(getLineRight(0)).toInt()
}
