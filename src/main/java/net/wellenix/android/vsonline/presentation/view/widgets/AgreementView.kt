/*
 * Draws a framed slot for a picture: a rounded border inset by padding and half the stroke width,
 * a title from a text helper given the same bounds, and either a bitmap scaled to fit the centre
 * or, when there is none or it has a zero side, a hint text. Layout and size callbacks feed
 * calculateBounds, which hands the bounds to both text helpers and then recomputes the drawable's
 * bounds and fitting matrix. setImageBitmap swaps in a BitmapDrawable with this view as its
 * callback and picks the border colour: positive for a non-empty bitmap, negative otherwise. The
 * drawable overrides route that bitmap's state, hotspot and invalidations through this view.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.core.view.ViewCompat
import net.wellenix.android.vsonline.R

class AgreementView : View {

    /**
     * Scratch rects and the matrix are allocated once and reused on every recalculation;
     * drawableMatrix ends up pointing at tempMatrix itself, so recomputing it changes the matrix
     * onDraw uses in place.
     */
    private val bounds: RectF by lazy { RectF() }
    private val tempSrc: RectF by lazy { RectF() }
    private val tempDst: RectF by lazy { RectF() }
    private val tempMatrix: Matrix by lazy { Matrix() }

    /**
     * Starts true so the first calculateBounds call computes bounds even when the layout pass
     * reports no change.
     */
    private var boundsChanged: Boolean = true
    private val titleView: TextViewInternal
    private val hintView: TextViewInternal

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val cornerR: Float
    private val colorPositive: Int
    private val colorNegative: Int

    private var drawable: Drawable? = null
    private var drawableWidth: Int = 0
    private var drawableHeight: Int = 0
    private var drawableMatrix: Matrix? = null

    /**
     * Asks for layout only if none is already pending, then redraws with the new text.
     */
    fun setTitle(text: String?) {
        titleView.text = text
        if (!isLayoutRequested) {
            requestLayout()
        }
        invalidate()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs, R.attr.agreementViewStyle
    )

    /**
     * Values come from the given attrs, then defStyleAttr (agreementViewStyle for the shorter
     * constructors), then the Theme_Widget_AgreementView style; unspecified dimensions default to
     * 0 and colours to transparent.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs, defStyleAttr
    ) {
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.AgreementView, defStyleAttr,
            R.style.Theme_Widget_AgreementView
        )
        cornerR = attributes.getDimension(R.styleable.AgreementView_agreementCornerRadius, 0f)
        borderPaint.strokeWidth =
            attributes.getDimension(R.styleable.AgreementView_agreementStrokeWidth, 0f)

        colorPositive = attributes.getColor(R.styleable.AgreementView_agreementColorPositive, Color.TRANSPARENT)
        colorNegative = attributes.getColor(R.styleable.AgreementView_agreementColorNegative, Color.TRANSPARENT)
        titleView = TextViewInternal(context, attributes.getResourceId(R.styleable.AgreementView_agreementTitleTextAppearance, 0)).apply {
            text = attributes.getString(R.styleable.AgreementView_agreementTitle)
            setTextPadding(attributes.getDimensionPixelSize(R.styleable.AgreementView_agreementTitlePadding, 0))
            // The title defaults to top and horizontally centred, the hint below to the centre.
            setTextGravity(attributes.getInt(R.styleable.AgreementView_agreementTitleGravity, Gravity.CENTER_HORIZONTAL or Gravity.TOP))
        }
        hintView = TextViewInternal(context, attributes.getResourceId(R.styleable.AgreementView_agreementHintTextAppearance, 0)).apply {
            text = attributes.getString(R.styleable.AgreementView_agreementHint)
            setTextGravity(attributes.getInt(R.styleable.AgreementView_agreementHintGravity, Gravity.CENTER))
        }
        attributes.recycle()

        // Clears the will-not-draw flag so onDraw is called.
        setWillNotDraw(false)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        calculateBounds(changed, width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        calculateBounds(w != oldw || h != oldh, w, h)
    }

    override fun onDraw(canvas: Canvas) {
        // Order matters: border, then title, then either the picture or the hint, so later items
        // paint over earlier ones.
        canvas.drawRoundRect(bounds, cornerR, cornerR, borderPaint)

        titleView.draw(canvas)

        // A drawable with a zero intrinsic side is treated as absent, and the hint is drawn
        // instead.
        val drawable = if (drawableWidth == 0 || drawableHeight == 0) null else drawable

        if (drawable != null) {
            // The canvas is transformed only when there is a matrix or top or left padding; save
            // and restoreToCount undo the concat so later drawing is unaffected.
            if (drawableMatrix == null && paddingTop == 0 && paddingLeft == 0) {
                drawable.draw(canvas)
            } else {
                val restoreCount = canvas.save()
                drawableMatrix?.also { canvas.concat(it) }
                drawable.draw(canvas)
                canvas.restoreToCount(restoreCount)
            }
        } else {
            hintView.draw(canvas)
        }
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // Claiming our drawable lets its invalidation and scheduling requests reach this view.
        return drawable == who || super.verifyDrawable(who)
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        drawable?.jumpToCurrentState()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // setState returns true only when the drawable's appearance changed, so the redraw is
        // skipped otherwise.
        drawable
            ?.takeIf { it.isStateful && it.setState(drawableState) }
            ?.let { invalidateDrawable(it) }
    }

    override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
        // Drawable hotspots exist from Lollipop on, so older versions skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable?.setHotspot(x, y)
        }
    }

    override fun invalidateDrawable(dr: Drawable) {
        // When the bitmap invalidates itself with a new intrinsic size, its bounds and matrix are
        // rebuilt before redrawing; other drawables go to the superclass.
        if (dr == drawable) {
            val w = dr.intrinsicWidth
            val h = dr.intrinsicHeight
            if (w != drawableWidth || h != drawableHeight) {
                drawableWidth = w
                drawableHeight = h
                calculateDrawableBounds()
            }
            invalidate()
        } else {
            super.invalidateDrawable(dr)
        }
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        // Detaches the previous drawable so it no longer calls back, has nothing scheduled, and is
        // told it is hidden if the view is attached.
        drawable?.let {
            it.callback = null
            unscheduleDrawable(it)
            if (ViewCompat.isAttachedToWindow(this)) {
                it.setVisible(false, false)
            }
        }

        val oldWidth = drawableWidth
        val oldHeight = drawableHeight

        // A null bitmap leaves drawable null, so isAlert stays true and the border takes the
        // negative colour.
        drawable = bitmap?.let { BitmapDrawable(resources, it) }
        var isAlert = true
        drawable?.let {
            it.callback = this
            if (it.isStateful) {
                it.setState(drawableState)
            }
            if (ViewCompat.isAttachedToWindow(this)) {
                // Visible only if the window is visible and every ancestor is shown; the second
                // argument asks the drawable to restart if it animates.
                it.setVisible(windowVisibility == VISIBLE && isShown, true)
            }
            drawableWidth = it.intrinsicWidth
            drawableHeight = it.intrinsicHeight
            calculateDrawableBounds()
            // Example: a 0x50 bitmap still sets isAlert, giving the negative colour, and onDraw
            // shows the hint.
            isAlert = drawableWidth == 0 || drawableHeight == 0
        }
        borderPaint.color = if (isAlert) colorNegative else colorPositive

        // Layout is requested only when the intrinsic size differs; a redraw always follows.
        if (oldWidth != drawableWidth || oldHeight != drawableHeight) {
            requestLayout()
        }
        invalidate()
    }

    private fun calculateBounds(changed: Boolean, w: Int, h: Int) {
        // A change reported earlier stays pending until a recalculation actually runs.
        boundsChanged = boundsChanged || changed
        if (boundsChanged) {
            // A stroke is centred on the rect's edge, so insetting by half of it keeps the whole
            // line inside the padding. Example: a 200x100 view with padding 8 and stroke 4 gives
            // bounds (10, 10, 190, 90).
            val borderHalf = borderPaint.strokeWidth / 2f
            bounds.set(
                paddingStart + borderHalf,
                paddingTop + borderHalf,
                w - paddingEnd - borderHalf,
                h - paddingBottom - borderHalf
            )
            hintView.applyBounds(bounds)
            titleView.applyBounds(bounds)
            // Runs after the bounds are set because the matrix is fitted to them.
            calculateDrawableBounds()
            boundsChanged = false
        }
    }

    private fun calculateDrawableBounds() {
        if (drawable != null) {
            // The drawable draws at its intrinsic size from the origin; positioning and scaling
            // come only from drawableMatrix.
            drawable!!.setBounds(0, 0, drawableWidth, drawableHeight)
            updateDrawableMatrix()
        }
    }

    private fun updateDrawableMatrix() {
        tempMatrix.also { matrix ->
            drawableMatrix = matrix

            tempSrc.set(0f, 0f, drawableWidth.toFloat(), drawableHeight.toFloat())
            tempDst.set(bounds)
            // Insets the target by the border's own left and top offsets. Continuing the example:
            // bounds (10, 10, 190, 90) become (20, 20, 180, 80); a 400x100 bitmap scales by
            // min(160/400, 60/100) = 0.4 to 160x40 and is centred at (20, 30, 180, 70).
            tempDst.inset(tempDst.left, tempDst.top)

            matrix.setRectToRect(tempSrc, tempDst, Matrix.ScaleToFit.CENTER)
        }
    }
}
