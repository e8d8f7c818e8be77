/*
 * Named colors for ColorStringAdapter. Any omitted component is 0, so RED is rgb(222, 0, 0).
 */
package net.wellenix.android.vsonline.data.vscloud.util

import android.graphics.Color

internal enum class JsonColors(red: Int = 0, green: Int = 0, blue: Int = 0) {
    RED(222),
    ORANGE(255, 144, 13),
    BLUE(green = 75, blue = 222),
    GREEN(0, 191, 36),
    DEFAULT(11, 34, 57);

    val color: Int = Color.rgb(red, green, blue)
}
