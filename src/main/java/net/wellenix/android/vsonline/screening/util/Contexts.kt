/*
 * Resolves a color resource through ResourcesCompat against this context's theme, so
 * theme-dependent colors come out right.
 */
package net.wellenix.android.vsonline.screening.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

internal fun Context.loadColor(@ColorRes colorResId: Int): Int {
    return ResourcesCompat.getColor(resources, colorResId, theme)
}
