/*
 * A ConstraintLayout that paints a gradient-filled circle behind its children. Overlap, vertical
 * offset and a color array come from styled attributes. resize, called from both layout and size
 * changes, recomputes the circle and its shader only when bounds have changed, and onDraw draws it
 * only when more than one color is defined.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import net.wellenix.android.vsonline.R

class ScanBarView : ConstraintLayout {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val colors: IntArray
    private val positions = floatArrayOf(0f, 1f)
    private val rect = RectF()
    private var radius = 0f

    /**
     * This starts true so the first resize builds the circle even if the layout reports no change.
     */
    private var boundsChanged = true

    private val overlap: Float
    private val offset: Float

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.scanBarStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray =  context.obtainStyledAttributes(attrs, R.styleable.ScanBarView, defStyleAttr, R.style.Theme_Widget_ScanBarView)

        overlap = typedArray.getDimension(R.styleable.ScanBarView_scanBarOverlap, 0f)
        offset = typedArray.getDimension(R.styleable.ScanBarView_scanBarOffset, 0f)
        // The scanBarColors resource must be a typed array of colors.
        val colorsArray = context.resources.obtainTypedArray(typedArray.getResourceId(R.styleable.ScanBarView_scanBarColors, 0))
        colors = IntArray(colorsArray.length())
        for (i in 0 until colorsArray.length()) {
            colors[i] = colorsArray.getColor(i, 0)
        }
        colorsArray.recycle()
        typedArray.recycle()

        setWillNotDraw(false)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        resize(changed)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The comparison is made before super so that resize gets the real size change.
        val changed = w != oldw || h != oldh
        super.onSizeChanged(w, h, oldw, oldh)
        resize(changed)
    }

    override fun onDraw(canvas: Canvas) {
        if (colors.size > 1) {
            val save = canvas.save()
            canvas.drawCircle(rect.centerX(), rect.centerY(), radius, paint)
            canvas.restoreToCount(save)
        }
    }

    private fun resize(changed: Boolean) {
        // A pending change stays set until a resize with at least two colors runs and clears it.
        boundsChanged = changed or boundsChanged
        if (boundsChanged) {
            if (colors.size > 1) {

                // For example, width 200 and overlap 20 give radius 120. With offset 50 the square
                // becomes left -20, right 220, top 50 and bottom 290, so the circle's center is at
                // (100, 170).
                radius = overlap + (width shr 1)

                rect.set(0f, offset, width.toFloat(), 0f)

                val centerX = rect.centerX()
                rect.left = centerX - radius
                rect.right = centerX + radius
                rect.bottom = rect.top + radius * 2

                // The gradient runs across the square's width and is then rotated 90° around its
                // center, so the colors change from top to bottom.
                paint.shader = LinearGradient(
                    0f,
                    0f,
                    rect.width(),
                    0f,
                    colors,
                    positions,
                    Shader.TileMode.CLAMP
                ).apply {
                    val matrix = Matrix()
                    matrix.setRotate(90f, rect.centerX(), rect.centerY())
                    setLocalMatrix(matrix)
                }
            }
            boundsChanged = false
        }
    }
}
