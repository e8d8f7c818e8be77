/*
 * Reports true only when the date is strictly before the current moment, so a date equal to now is
 * not expired.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import java.util.Calendar
import java.util.Date
import java.util.Locale

internal object DateExpiredCheck : (Date) -> Boolean {
    override operator fun invoke(date: Date): Boolean = date.before(Calendar.getInstance(Locale.US).time)
}
