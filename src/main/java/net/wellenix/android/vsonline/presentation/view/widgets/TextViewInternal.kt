/*
 * Lays out and draws a text label onto a canvas without being a view. A style resource supplies
 * typeface, size, color and all-caps at construction. After text is set, applyBounds builds the
 * layout and places it against a container rectangle, and draw paints it there; applyBounds must
 * follow every text change and come before draw.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.Gravity

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.core.upperCase
import net.wellenix.android.vsonline.presentation.platform.util.TypefaceUtils

class TextViewInternal(context: Context, resourceId: Int) {
    private val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val textBounds = Rect()
    private val textColors: ColorStateList?
    private val textAllCaps: Boolean
    private var textGravity = 0
    private var textPadding: Int = 0
    private lateinit var textLayout: Layout
    private var textColor: Int = Color.BLACK

    /**
     * Upper-cases when all-caps is on, falling back to the value itself if upperCase yields null.
     */
    var text: String? = null
        set(value) { field = if (value != null && textAllCaps) value.upperCase() ?: value else value }

    val bounds: Rect
        get() = textBounds

    init {
        val a = context.obtainStyledAttributes(resourceId, R.styleable.TextView)
        try {
            val resources = context.resources
            textPaint.density = resources.displayMetrics.density
            textPaint.typeface = readFontFamilyTypeface(a)
            textPaint.textSize = a.getDimensionPixelSize(R.styleable.TextView_android_textSize, 0).toFloat()
            textColors = a.getColorStateList(R.styleable.TextView_android_textColor)
            // Only the list's default color is kept, or 0 when the style gives none;
            // currentTextColor is a getter, so it can be used here inside init.
            textColor = currentTextColor
            // All-caps is on unless the style sets it to false.
            textAllCaps = a.getBoolean(R.styleable.TextView_android_textAllCaps, true)
        } finally {
            a.recycle()
        }
    }

    fun setTextGravity(gravity: Int) {
        this.textGravity = gravity
    }

    fun setTextPadding(padding: Int) {
        this.textPadding = padding
    }

    fun setTextShader(shader: Shader?) {
        textPaint.shader = shader
    }

    fun applyBounds(bounds: RectF) {
        if (text != null) {
            textLayout = newLayout(text!!)
            // The line bounds span the layout width and the first line's height. The line's center
            // is then moved to the container's center x, and to its top when the vertical gravity
            // is TOP, else to its center y. For example, a container of 0,0–200,100 and a line of
            // 0,0–80,20 give offsets 60 and 40, so the result is 60,40–140,60.
            textLayout.getLineBounds(0, textBounds)
            val textCenter = textBounds.centerY()
            val containerY = if ((textGravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.TOP)) bounds.top else bounds.centerY()
            textBounds.offset((bounds.centerX() - textBounds.centerX()).toInt(), (containerY - textCenter).toInt())
        } else {
            textBounds.setEmpty()
        }
    }

    fun draw(canvas: Canvas) {
        if (text != null) {
            val count = canvas.save()
            // This is textPaint, so a shader set through setTextShader decides the branch below.
            val paint = textLayout.paint
            val hasShader = paint.shader != null
            // Without a shader, a white box is drawn behind the text first, then the paint color
            // is switched back to the text color.
            if (!hasShader) {
                paint.color = Color.WHITE
                canvas.drawRect(textBounds, paint)
            }
            canvas.translate(textBounds.left.toFloat(), textBounds.top.toFloat())
            if (!hasShader) paint.color = textColor
            textLayout.draw(canvas)
            canvas.restoreToCount(count)
        }
    }

    private fun readFontFamilyTypeface(a: TypedArray) =
            TypefaceUtils.getTypeface(a.getInt(R.styleable.TextView_fontStyle, -1),
                    a.getInt(R.styleable.TextView_android_textStyle, 0),
                    a.getString(R.styleable.TextView_fontFamily))

    private val currentTextColor
                get() = textColors?.defaultColor ?: 0

    private fun newLayout(text: CharSequence): StaticLayout {
        // The width is the measured text plus padding on both sides, truncated to int.
        val width = (textPaint.measureText(text, 0, text.length) + textPadding * 2).toInt()
        return StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, false)
    }
}
