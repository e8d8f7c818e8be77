/*
 * Tints standalone drawables, or all four relative compound drawables of a TextView, in SRC_IN
 * mode so each drawable's shape is filled with the tint color. On the TextView path, each drawable
 * is copied, wrapped and tinted, and then all four are set back with their intrinsic bounds.
 */
package net.wellenix.android.vsonline.presentation.platform.util

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat

object TintUtil {
    fun <T : TextView> applyDrawablesTint(v: T, colors: ColorStateList?) {
        applyCompoundDrawablesTint(v, colors)
    }

    fun applyDrawableTint(drawable: Drawable?, colors: ColorStateList?) = drawable?.applyTint(colors)

    fun applyDrawableTint(drawable: Drawable?, color: Int) = drawable?.applyTint(color)

    private fun <T : TextView> applyCompoundDrawablesTint(view: T, colors: ColorStateList?) {
        // A null color list leaves the view untouched.
        colors?.let {
            val drawables = view.getDrawables()
            for (i in drawables.indices) {
                drawables[i] = drawables[i].applyTint(colors)
            }
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables)
        }
    }

    private fun <T : TextView> T.getDrawables() = TextViewCompat.getCompoundDrawablesRelative(this)

    private fun Drawable?.applyTint(list: ColorStateList?) = this?.let {
        // The tint is applied to a new drawable built from the constant state when there is one;
        // otherwise the original drawable is wrapped.
        val drawable = it.constantState?.newDrawable() ?: it
        val wrappedDrawable = DrawableCompat.wrap(drawable).mutate()
        DrawableCompat.setTintList(wrappedDrawable, list)
        DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN)
        wrappedDrawable
    }

    private fun Drawable.applyTint(color: Int): Drawable? {
        // Unlike the ColorStateList overload, this one wraps the drawable itself without making a
        // copy first.
        val wrappedDrawable = DrawableCompat.wrap(this).mutate()
        DrawableCompat.setTint(wrappedDrawable, color)
        DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN)
        return wrappedDrawable
    }

    /**
     * The array is in start, top, end, bottom order, as returned by getCompoundDrawablesRelative.
     */
    private fun TextView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables: Array<Drawable?>) =
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
            this, drawables[0], drawables[1], drawables[2], drawables[3]
        )
}
