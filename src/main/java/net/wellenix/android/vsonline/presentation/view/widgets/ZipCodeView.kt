/*
 * Custom view that draws a title followed by a horizontal gradient bar vertically centred on the
 * title, plus a copy of the bar rotated 180 degrees about the view's horizontal centre. Title
 * text, padding, appearance, gradient colours and bar thickness come from styled attributes in
 * init. Layout and size changes feed calculateBounds, which positions the title, builds the
 * shaders and reuses one rectangle for the bar. onDraw then paints the title and both copies of
 * the bar.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import net.wellenix.android.vsonline.R

class ZipCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zipCodeViewStyle
) : View(context, attrs, defStyleAttr) {
    private val colors: IntArray?
    private val titleColors: IntArray?

    private val titleView: TextViewInternal
    private val strokeHeight: Float
    private val stroke: Paint
    private val bounds = RectF()

    /**
     * Stops for the bar gradient: the first colour at the start, the second at 28% of the bar's
     * length and the third at its end. Because LinearGradient needs equal-length arrays,
     * zipStrokeColors must hold exactly three colours.
     */
    private val positions: FloatArray = floatArrayOf(0.0f, 0.28f, 1.0f)

    private var boundsChanged = true

    init {
        stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }

        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZipCodeView,
            defStyleAttr,
            R.style.Theme_Widget_ZipCodeView
        )
        titleView = TextViewInternal(context, array.getResourceId(R.styleable.ZipCodeView_zipTitleTextAppearance, 0))
        titleView.text = array.getString(R.styleable.ZipCodeView_zipTitle)
        titleView.setTextPadding(array.getDimensionPixelSize(R.styleable.ZipCodeView_zipTitlePadding, 0))

        titleColors = getGradientColors(array, R.styleable.ZipCodeView_zipTitleColors, context)

        // Halved because the value is applied above and below the title's centre: a 4px stroke
        // gives 2f on each side.
        strokeHeight = array.getDimensionPixelSize(R.styleable.ZipCodeView_zipStrokeHeight, 0) / 2.0f

        colors = getGradientColors(array, R.styleable.ZipCodeView_zipStrokeColors, context)

        array.recycle()

        // Makes sure onDraw is called for this view.
        setWillNotDraw(false)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        calculateBounds(changed, width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        calculateBounds(w != oldw || h != oldh, w, h)
    }

    override fun onDraw(canvas: Canvas) {
        titleView.draw(canvas)

        val count = canvas.save()

        canvas.drawRect(bounds, stroke)

        // Rotating about the canvas centre mirrors the bar horizontally. With width 100 and a bar
        // spanning 30..100, the copy spans 0..70.
        canvas.rotate(-180f, canvas.width / 2.0f, bounds.centerY())
        canvas.drawRect(bounds, stroke)

        // Restoring keeps the rotation from affecting later drawing.
        canvas.restoreToCount(count)
    }

    private fun calculateBounds(changed: Boolean, width: Int, height: Int) {
        boundsChanged = boundsChanged or changed
        if (boundsChanged) {

            // Starts as the full view so the title can lay itself out, then becomes the bar's
            // rectangle.
            bounds.set(0.0f, 0.0f, width.toFloat(), height.toFloat())

            titleView.applyBounds(bounds)

            val titleBounds = titleView.bounds

            titleColors?.let {
                // A vertical gradient over the title's height with two stops, so zipTitleColors
                // must hold exactly two colours.
                val shader = LinearGradient(
                    0.0f,
                    0.0f,
                    0.0f,
                    titleBounds.height().toFloat(),
                    titleColors,
                    floatArrayOf(0.0f, 1.0f),
                    Shader.TileMode.CLAMP
                )

                titleView.setTextShader(shader)
            }

            val centerY = titleBounds.centerY()

            bounds.top = centerY - strokeHeight
            bounds.bottom = centerY + strokeHeight

            // The bar runs from the title's right edge to the view's right edge, which was set
            // above.
            bounds.left = titleBounds.right.toFloat()

            colors?.let {
                stroke.shader =
                    LinearGradient(bounds.left, 0.0f, bounds.right, 0.0f, colors, positions, Shader.TileMode.CLAMP)
            }

            boundsChanged = false
        }
    }

    /**
     * Returns null when the attribute is absent. Otherwise it reads the referenced array resource
     * as colours, and an entry that cannot be read becomes 0.
     */
    private fun getGradientColors(typedArray: TypedArray, idx: Int, context: Context): IntArray? {
        return if (!typedArray.hasValue(idx)) {
            null
        } else {
            val resId = typedArray.getResourceId(idx, 0)
            val arr = context.resources.obtainTypedArray(resId)
            try {
                IntArray(arr.length()) { index ->
                    arr.getColor(index, 0)
                }
            } finally {
                arr.recycle()
            }
        }
    }
}
