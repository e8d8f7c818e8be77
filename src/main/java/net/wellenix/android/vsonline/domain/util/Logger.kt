/*
 * Writes debug messages to Logcat under one fixed tag.
 */
package net.wellenix.android.vsonline.domain.util

import android.util.Log

@Suppress("NOTHING_TO_INLINE")
object Logger {

    inline fun debug(message: String) {
        Log.d("VSOA-D", message)
    }

}
