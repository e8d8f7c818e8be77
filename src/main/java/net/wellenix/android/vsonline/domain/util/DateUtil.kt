package net.wellenix.android.vsonline.domain.util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {

    private const val DATE_PATTERN = "MM/dd/yyyy"
    /**
     * The 12-hour "hh" needs the "a" marker to stay unambiguous, so 13:05 prints as "01:05:00 PM".
     */
    private const val DATETIME_PATTERN = "$DATE_PATTERN hh:mm:ss a"
    private const val TIME_PATTERN = "hh:mm:ss a"

    /**
     * Locale.US keeps month order, digits and AM/PM text the same whatever the device locale.
     */
    val preferDateFormat: DateFormat = SimpleDateFormat(DATE_PATTERN, Locale.US)
    val preferDateTimeFormat: DateFormat = SimpleDateFormat(DATETIME_PATTERN, Locale.US)
    val preferTimeFormat: DateFormat = SimpleDateFormat(TIME_PATTERN, Locale.US)

    private val timeZoneUTC: TimeZone by lazy { TimeZone.getTimeZone("UTC") }

    /**
     * Convert time in UTC to local time.
     *
     * @param millis the unix time to be converted in UTC (from 1 Jan 1970 in milliseconds).
     * @return local time with corrected timezone
     */
    fun utcAsLocal(millis: Long): Date {
        val calendar = Calendar.getInstance().apply { timeInMillis = millis }

        val timeZone = TimeZone.getDefault()
        // The DST savings are added only when this instant falls in daylight time, e.g. a -5h raw
        // offset plus 1h gives -4h.
        val offset = timeZone.rawOffset + if (timeZone.inDaylightTime(calendar.time)) timeZone.dstSavings else 0

        return parseMillis(millis + offset)
    }

    /**
     * Convert local time to UTC.
     *
     * @param date the date to be converted, represented in local time with local timezone.
     * @return unix time in UTC timezone (from 1 Jan 1970 in seconds)
     */
    fun localAsUTC(date: Date): Long {
        val dateFormat = utcDateFormat()
        // Formatting and parsing back in UTC keeps only the fields the default date-time style
        // prints.
        val adjustedDate = dateFormat.parse(dateFormat.format(date))
            ?: throw IllegalArgumentException("Illegal date: $date")
        return adjustedDate.seconds()
    }

    /**
     * Parse unix time.
     *
     * @param millis the unix time in millis to be parsed (from 1 Jan 1970 in milliseconds).
     * @return parsed date time
     */
    fun parseMillis(millis: Long): Date = SimpleDateFormat.getDateTimeInstance()
        .parse(utcDateFormat().format(millis))
        ?: throw IllegalArgumentException("Illegal unix date: $millis")

    /**
     * The UTC zone is set on this instance only; parseMillis parses with a separate default-zone
     * instance, which shifts UTC wall-clock time into local time.
     */
    private fun utcDateFormat(): DateFormat = (SimpleDateFormat.getDateTimeInstance()).apply {
        timeZone = timeZoneUTC
    }

}
