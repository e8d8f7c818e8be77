/*
 * Shows its children turned by a quarter turn. Measuring swaps the axes, so children are measured
 * and laid out in an unrotated frame that is centered in the view. dispatchDraw then rotates the
 * canvas by +90° around its center to display them. Touch coordinates are mapped back through
 * transform, a −90° rotation that onLayout sets, so children receive points in their own frame.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup

import kotlin.math.max

class RotationLayout : ViewGroup {

    companion object {
        /**
         * This is the opposite of the +90° drawing rotation, so it takes a screen touch back into
         * the children's unrotated frame.
         */
        const val ROTATION_ANGLE = -90f
    }

    /**
     * This stays the identity until the first layout reports a change.
     */
    private var transform = Matrix()

    private val viewTouchPoint = FloatArray(2)
    private val childTouchPoint = FloatArray(2)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setWillNotDraw(false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // make size inverse because of vertical orientation
        if (childCount > 0) {

            val size = childCount
            var width = 0
            var height = 0

            for (i in 0 until size) {
                val child = getChildAt(i)
                // swap widthMeasureSpec and heightMeasureSpec because of vertical orientation
                measureChild(child, heightMeasureSpec, widthMeasureSpec)

                width = max(width, child.measuredWidth)
                height = max(height, child.measuredHeight)
            }

            // Axes are swapped back. For example, a child measured at 300×100 asks for a 100×300
            // view, within the limits of the specs.
            val myWidth = ViewGroup.resolveSize(height, widthMeasureSpec)
            val myHeight = ViewGroup.resolveSize(width, heightMeasureSpec)
            setMeasuredDimension(myWidth, myHeight)

        }
        else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }

    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        // making vertical orientation so sides are inverted
        if (changed) {
            transform
                .apply {
                setRotate(
                    ROTATION_ANGLE,
                    (r - l) / 2f,
                    (b - t) / 2f
                )
            }
        }

        val width = r - l
        val height = b - t

        // layout children
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            // Children are centered by their unrotated size, so the offset can be negative, e.g.
            // (100 - 300) / 2 = -100 for the child above.
            val left = (width - child.measuredWidth) / 2
            val top = (height - child.measuredHeight) / 2

            child.layout(
                left,
                top,
                left + child.measuredWidth,
                top + child.measuredHeight
            )

        }

    }

    override fun dispatchDraw(canvas: Canvas) {

        canvas.save()

        // rotate the whole ViewGroup
        canvas.rotate(90f, canvas.width / 2f, canvas.height / 2f)

        // drawing the child views
        super.dispatchDraw(canvas)

        canvas.restore()

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        viewTouchPoint[0] = ev.x
        viewTouchPoint[1] = ev.y
        // The event is rewritten in place for the children and then given its original location
        // back, so the caller sees it unchanged.
        transform.mapPoints(childTouchPoint, viewTouchPoint)
        ev.setLocation(childTouchPoint[0], childTouchPoint[1])
        val res = super.dispatchTouchEvent(ev)
        ev.setLocation(viewTouchPoint[0], viewTouchPoint[1])
        return res
    }

}
