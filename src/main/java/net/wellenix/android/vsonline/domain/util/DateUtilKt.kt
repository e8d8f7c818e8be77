/*
 * Null-tolerant date helpers. Blank or unparseable text gives null, or the current time for the
 * OrEmpty variants. A parse failure is recorded in Crashlytics and the log instead of being
 * thrown.
 */
@file:JvmName("DateUtilKt")

package net.wellenix.android.vsonline.domain.util

import android.util.Log
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import net.wellenix.android.vsonline.core.tag
import java.text.DateFormat
import java.text.ParseException
import java.util.Date
import java.util.concurrent.TimeUnit

fun DateFormat.parseOrNull(source: String?): Date? {
    try {
        if (source == null || source.isBlank()) return null
        return parse(source)
    } catch (pe: ParseException) {
        Firebase.crashlytics.recordException(pe)
        Log.w(tag(), Log.getStackTraceString(pe))
    }
    return null
}

fun DateFormat.parseOrEmpty(source: String?): Date = parseOrNull(source) ?: Date()

fun Date?.orEmpty(): Date = this ?: Date()

/**
 * The offset is added in milliseconds before truncating to seconds, so time 1999 with offset 1
 * gives 2.
 */
fun Date.seconds(offset: Int = 0): Long = this.time
    .plus(offset)
    .let { TimeUnit.MILLISECONDS.toSeconds(it) }
