/*
 * Lets the user draw strokes with a finger. Each finished stroke is painted into an off-screen
 * bitmap created in onSizeChanged, while the stroke in progress lives in a Path drawn over that
 * bitmap in onDraw. Touch events drive touchStart, touchMove and touchUp in that order; touchUp
 * needs the bitmap canvas, so the view must be sized first. A clear flag reports the drawn or
 * empty state to a listener and decides whether signature returns a scaled copy.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class SignatureView : View {
    private var _bitmap: Bitmap? = null
    private var _canvas: Canvas? = null
    private val _currentLine = Path()
    private val _paintLine: Paint
    private val _paintBmp: Paint
    private var _x = 0f
    private var _y = 0f
    private var _lineWidth = DEFAULT_LINE_WIDTH
    /**
     * The listener fires only on a real change; the constructor's switch to true happens before
     * any listener can be set.
     */
    private var _isClear = false
        set(value) {
            if (field != value) {
                field = value
                onSignatureChangeListener?.invoke(value)
            }
        }

    /**
     * Setting a listener reports the current state to it right away.
     */
    var onSignatureChangeListener: ((Boolean) -> Unit)? = null
        set(value) {
            field = value
            value?.invoke(_isClear)
        }

    /**
     * Null while clear or before the view is sized; otherwise each read makes a new 320x160 scaled
     * copy.
     */
    val signature: Bitmap?
        get() = if (_isClear.not() && _bitmap != null) Bitmap.createScaledBitmap(_bitmap!!, SIGNATURE_W, SIGNATURE_H, true) else null

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        _paintLine = Paint().apply {
            isAntiAlias = true
            isDither = true
            color = Color.BLACK
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            strokeWidth = _lineWidth
        }
        _paintBmp = Paint(Paint.DITHER_FLAG)
        _isClear = true
    }

    fun clear() {
        _isClear = true
        _currentLine.reset()
        // Drawing transparent with CLEAR mode erases the bitmap's pixels.
        _canvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        _bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)?.also { _canvas = Canvas(it) }
        // The stroke width scales with view width above 320 px, for example w = 1080 gives 1080 /
        // 320 * 4 = 13.5; narrower views keep the current width.
        if (w > SIGNATURE_W) {
            _lineWidth = w / SIGNATURE_W.toFloat() * DEFAULT_LINE_WIDTH
            _paintLine.strokeWidth = _lineWidth
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        _bitmap?.also { canvas.drawBitmap(it, 0f, 0f, _paintBmp) }
        canvas.drawPath(_currentLine, _paintLine)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStart(x, y)
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> if (touchMove(x, y)) {
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                touchUp()
                invalidate()
            }
        }
        // Always true, so the view keeps receiving the rest of the gesture.
        return true
    }

    private fun touchStart(x: Float, y: Float) {
        _currentLine.reset()
        _currentLine.moveTo(x, y)
        _x = x
        _y = y
    }

    private fun touchMove(x: Float, y: Float): Boolean {
        val dx = Math.abs(x - _x)
        val dy = Math.abs(y - _y)
        // Moves shorter than the line width on both axes are dropped and cause no redraw. An
        // accepted point ends a quadratic curve at the midpoint toward it, with the previous point
        // as the control: from (0,0) with width 4, (3,3) is ignored and (10,2) adds a curve ending
        // at (5,1).
        if (dx >= _lineWidth || dy >= _lineWidth) {
            _isClear = false
            _currentLine.quadTo(_x, _y, (x + _x) / 2, (y + _y) / 2)
            _x = x
            _y = y
            return true
        }
        return false
    }

    private fun touchUp() {
        // A tap with no accepted move still marks the view as not clear.
        _isClear = false
        _currentLine.lineTo(_x, _y)
        // Bakes the stroke into the bitmap and empties the path, so onDraw stops drawing it
        // separately.
        _canvas!!.drawPath(_currentLine, _paintLine)
        _currentLine.reset()
    }

    companion object {
        private const val DEFAULT_LINE_WIDTH = 4.0f
        private const val SIGNATURE_W = 320
        private const val SIGNATURE_H = 160
    }
}
