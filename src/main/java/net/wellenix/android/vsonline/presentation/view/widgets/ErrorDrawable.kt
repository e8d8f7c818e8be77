/*
 * Draws a solid colorError fill with a repeating bitmap from the given resource on top, filling
 * the bounds with only the top corners rounded. The bitmap's size is the intrinsic size, and alpha
 * and color filter go to both paints. draw reuses one rect: first a rounded rect twice the radius
 * high, whose top corners show, then a plain rect from the radius down to the bottom that covers
 * the rounded bottom corners. The rect is kept at 0,0 with the bounds' width and height.
 */
package net.wellenix.android.vsonline.presentation.view.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import net.wellenix.android.vsonline.R

/**
 * Error background: a filled color overlaid with a tiled bitmap, with only the top corners rounded.
 */
class ErrorDrawable(
    context: Context,
    resId: Int,
    cornerRadius: Int): Drawable() {

    private val rect: RectF = RectF()

    private val paintBitmap: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintBackground: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val width: Int
    private val height: Int

    private var cornerR: Float
    private var cornerD: Float

    /**
     * Throws IllegalArgumentException when the resource is not a BitmapDrawable, since the bitmap
     * is needed for the shader and the intrinsic size.
     */
    init {
        val drawable =
            ResourcesCompat.getDrawable(context.resources, resId, context.theme) as? BitmapDrawable
                ?: throw IllegalArgumentException()

        val bitmap = drawable.bitmap
        width = bitmap.width
        height = bitmap.height

        // REPEAT on both axes tiles the bitmap over the whole area drawn with this paint.
        paintBitmap.shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)

        cornerR = cornerRadius.toFloat()
        cornerD = cornerR * 2

        paintBackground.color = ResourcesCompat.getColor(context.resources, R.color.colorError, context.theme)
    }

    override fun getIntrinsicWidth(): Int = width

    override fun getIntrinsicHeight(): Int = height

    override fun setAlpha(alpha: Int) {
        paintBitmap.alpha = alpha
        paintBackground.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paintBitmap.colorFilter = colorFilter
        paintBackground.colorFilter = colorFilter
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * Only the size is copied; left and top stay 0.
     */
    override fun onBoundsChange(bounds: Rect) {
        rect.right = bounds.width().toFloat()
        rect.bottom = bounds.height().toFloat()
    }

    @SuppressLint("DrawAllocation")
    override fun draw(canvas: Canvas) {

        // With radius 8 and height 40: a rounded rect 0 to 16 high, then a plain rect 8 to 40 that
        // hides its lower rounded corners.
        val actualBottom = rect.bottom
        rect.bottom = cornerD
        canvas.drawRoundRect(rect, cornerR, cornerR, paintBackground)
        canvas.drawRoundRect(rect, cornerR, cornerR, paintBitmap)
        rect.top = cornerR
        rect.bottom = actualBottom
        canvas.drawRect(rect, paintBackground)
        canvas.drawRect(rect, paintBitmap)
        // Restores the top so the next draw and onBoundsChange start from a rect at the origin.
        rect.top = 0f
    }
}
