/*
 * Fills a rectangle with a gradient band that follows vertical moves, using two fillings: one
 * grows up from the bottom edge and the other grows down from the top edge. measure must run
 * before draw or move, because it sizes both fillings, collapses each band onto its starting edge
 * and makes the upward filling current. Each move goes to the current filling. When that filling
 * rejects the move, it collapses itself, and the other filling takes over and gets the same y;
 * only the current filling is drawn.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

class ShapeImpl(colors: IntArray) : Shape {
    private val upFilling: Filling by lazy { UpFilling(colors) }
    private val downFilling: Filling by lazy { DownFilling(colors) }
    private lateinit var current: Filling

    override fun measure(left: Float, top: Float, right: Float, bottom: Float) {
        upFilling.measure(left, top, right, bottom)
        downFilling.measure(left, top, right, bottom)
        current = upFilling
    }

    override fun draw(canvas: Canvas) {
        current.draw(canvas)
    }

    /**
     * Returns false only when both fillings reject y one after the other; current then stays on
     * the second filling, which is already collapsed.
     */
    override fun move(y: Float): Boolean {
        // When the current filling resets, hand the move over to the other one.
        return if (!current.move(y)) {
            current = if (current == upFilling) downFilling else upFilling
            current.move(y)
        } else {
            true
        }
    }

    private class UpFilling(colors: IntArray) : Filling(colors) {
        override fun move(y: Float): Boolean {
            // Only a y above the band's top is accepted. Once y is in the upper half, the bottom
            // also rises by twice the step, so the band shrinks toward the top edge: with bounds
            // 0..100 and the top already at 50, move(40) gives 40..80 and move(0) gives 0..0. Any
            // other y collapses the band and returns false.
            return if (y < temp.top) {
                temp.top.takeIf { y <= centerY }?.also { temp.bottom -= (it - y) * 2 }
                temp.top = y
                true
            } else super.move(y)
        }

        /**
         * The gradient runs from the bottom-left corner to the top-right corner, and the band
         * starts on the bottom edge.
         */
        override fun preMeasure(left: Float, top: Float, right: Float, bottom: Float) {
            setupShader(left, bottom, right, top)
            threshold = bottom
        }
    }

    private class DownFilling(colors: IntArray) : Filling(colors) {
        override fun move(y: Float): Boolean {
            // Mirrors UpFilling: only a y below the bottom is accepted, and in the lower half the
            // top is pushed down by twice the step.
            return if (y > temp.bottom) {
                temp.bottom.takeIf { y >= centerY }?.also { temp.top += (y - it) * 2 }
                temp.bottom = y
                true
            } else super.move(y)
        }

        override fun preMeasure(left: Float, top: Float, right: Float, bottom: Float) {
            setupShader(left, top, right, bottom)
            threshold = top
        }
    }

    private abstract class Filling(private val colors: IntArray) : Shape {
        private val paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        } }
        /**
         * There are two stops, so colors must hold exactly two entries for LinearGradient to
         * accept them.
         */
        private val positions = floatArrayOf(0.0f, 1.0f)
        protected var centerY = 0.0f
        protected val temp = RectF()
        protected var threshold = 0.0f

        /**
         * preMeasure runs first because it sets the threshold that reset uses to collapse temp;
         * the full bounds stay in temp only long enough to compute centerY.
         */
        final override fun measure(left: Float, top: Float, right: Float, bottom: Float) {
            preMeasure(left, top, right, bottom)
            temp.set(left, top, right, bottom)
            centerY = temp.centerY()
            reset()
        }

        override fun draw(canvas: Canvas) {
            canvas.drawRect(temp, paint)
        }

        /**
         * Fallback for any move a subclass rejects: collapse the band and report false.
         */
        override fun move(y: Float): Boolean {
            reset()
            return true.not()
        }

        /**
         * The gradient spans the whole bounds, not the band, so a band shows whatever part of the
         * gradient it covers.
         */
        fun setupShader(left: Float, top: Float, right: Float, bottom: Float) {
            paint.shader = LinearGradient(left, top, right, bottom, colors, positions, Shader.TileMode.CLAMP)
        }

        private fun reset() {
            temp.top = threshold
            temp.bottom = threshold
        }

        abstract fun preMeasure(left: Float, top: Float, right: Float, bottom: Float)
    }
}
