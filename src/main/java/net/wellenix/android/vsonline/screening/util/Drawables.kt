/*
 * Copies a drawable from its constant state when it has one, then wraps and mutates it so later
 * tinting changes only this copy.
 */
package net.wellenix.android.vsonline.screening.util

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

internal fun Drawable.wrapAndMutate(): Drawable {
    val plainDrawable = constantState?.newDrawable() ?: this
    return DrawableCompat.wrap(plainDrawable).mutate()
}
