/*
 * Resolves a Typeface in the requested style by trying the family name first, then a numbered
 * built-in family, then the platform default.
 */
package net.wellenix.android.vsonline.presentation.platform.util

import android.graphics.Typeface

private const val SANS = 1
private const val SERIF = 2
private const val MONOSPACE = 3

object TypefaceUtils {
    fun getTypeface(typefaceIndex: Int, styleIndex: Int, familyName: String?): Typeface {
        var typeface = familyName?.let {
            Typeface.create(familyName, styleIndex)
        }
        if (typeface == null) {
            typeface = getTypeface(typefaceIndex)?.let {
                Typeface.create(it, styleIndex)
            }
        }
        if (typeface == null) {
            typeface = Typeface.defaultFromStyle(styleIndex)
        }
        return typeface!!
    }

    /**
     * Indices 1 to 3 map to sans, serif and monospace. Any other index, including 0, yields null,
     * so the lookup falls through to defaultFromStyle.
     */
    private fun getTypeface(index: Int) = when (index) {
        SANS -> Typeface.SANS_SERIF
        SERIF -> Typeface.SERIF
        MONOSPACE -> Typeface.MONOSPACE
        else -> null
    }
}
