/*
 * Glide transformation that rounds only the top two corners of an image to a fixed pixel radius
 * and leaves the bottom edges square. transform first makes sure the input has a config that can
 * hold alpha. It then paints the image through a bitmap shader into a pooled bitmap and returns
 * any temporary copy to the pool. The radius feeds equals, hashCode and the disk cache key, so
 * instances with equal radii count as the same transformation.
 */
package net.wellenix.android.vsonline.presentation.platform.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util

import java.nio.ByteBuffer
import java.security.MessageDigest

class RoundedTopCorners(private val roundingRadius: Int) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, inBitmap: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val safeBitmap = getAlphaSafeBitmap(pool, inBitmap)
        // The result keeps the source size; outWidth and outHeight are not used.
        val roundedTopCorners = pool.get(safeBitmap.width, safeBitmap.height, getAlphaSafeConfig(inBitmap))
        roundedTopCorners.setHasAlpha(true)
        val width = safeBitmap.width
        val height = safeBitmap.height
        val boundedBitmapRadius = roundingRadius

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(safeBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val canvas = Canvas(roundedTopCorners).apply {
            drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            // Rounded rect covers the top corners, a plain rect fills the rest below them
            val rectF = RectF(0f, 0f, width.toFloat(), boundedBitmapRadius * 2f)
            drawRoundRect(
                rectF,
                boundedBitmapRadius.toFloat(),
                boundedBitmapRadius.toFloat(),
                paint
            )
            // Example with radius 16 on a 200x100 bitmap: the rounded rect spans y 0 to 32 with
            // 16px corners. This rect then covers y 16 to 100, squaring off the lower corners of
            // the rounded rect so only the top ones stay curved.
            rectF.top = boundedBitmapRadius.toFloat()
            rectF.bottom = height.toFloat()
            drawRect(rectF, paint)
        }

        canvas.setBitmap(null)
        // Only the temporary copy made by getAlphaSafeBitmap goes back to the pool; the input
        // bitmap is left to Glide.
        if (safeBitmap != inBitmap) {
            pool.put(safeBitmap)
        }

        return roundedTopCorners
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
        // The radius is written as 4 big-endian bytes after the class id, so different radii
        // produce different cache keys.
        val radiusData = ByteBuffer.allocate(4).putInt(roundingRadius).array()
        messageDigest.update(radiusData)
    }

    override fun equals(other: Any?) = other is RoundedTopCorners && roundingRadius == other.roundingRadius

    override fun hashCode() = Util.hashCode(id.hashCode(), Util.hashCode(roundingRadius))

    private fun getAlphaSafeBitmap(pool: BitmapPool, maybeAlphaSafe: Bitmap): Bitmap {
        val safeConfig = getAlphaSafeConfig(maybeAlphaSafe)
        // Any other config, such as RGB_565, which has no alpha, is redrawn into a pooled bitmap
        // of the safe config so the clipped corners can be transparent.
        if (maybeAlphaSafe.config != safeConfig) {
            val argbBitmap = pool[maybeAlphaSafe.width, maybeAlphaSafe.height, safeConfig]
            Canvas(argbBitmap).drawBitmap(maybeAlphaSafe, 0f, 0f, null)
            return argbBitmap
        }
        return maybeAlphaSafe
    }

    private val id = "net.wellenix.android.vsonline.presentation.platform.util.RoundedTopCorners"
    private val idBytes = id.toByteArray(Key.CHARSET)

    private fun getAlphaSafeConfig(inBitmap: Bitmap): Bitmap.Config {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Bitmap.Config.RGBA_F16 == inBitmap.config) {
            // Keep RGBA_F16 bitmaps in their own config where the platform supports it
            Bitmap.Config.RGBA_F16
        } else Bitmap.Config.ARGB_8888
    }
}
