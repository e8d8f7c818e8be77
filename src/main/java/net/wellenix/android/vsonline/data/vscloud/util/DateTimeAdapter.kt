/*
 * Converts DateTimeUnspecified dates between JSON and Date. Reading matches the text against
 * REGEX_JSON_DATETIME and passes the result to DateUtil.parseMillis. Writing keeps only the local
 * calendar day and returns seconds adjusted by the zone offset.
 */
package net.wellenix.android.vsonline.data.vscloud.util

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import net.wellenix.android.vsonline.domain.util.DateUtil
import net.wellenix.android.vsonline.domain.util.seconds
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DateTimeAdapter @Inject constructor() {
    @FromJson
    @DateTimeUnspecified
    fun fromJson(reader: JsonReader): Date? =
        REGEX_JSON_DATETIME.parseDate(reader)
            ?.let { DateUtil.parseMillis(it) }

    @ToJson
    fun toJson(@DateTimeUnspecified datetime: Date?): Long? {
        return datetime?.let {
            val calendar = Calendar.getInstance()
            calendar.time = it
            // These fields are cleared in the default time zone, which leaves local midnight of
            // the same day.
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val adjustedTime = calendar.time
            val timeZone = TimeZone.getDefault()
            val inDaylightTime = adjustedTime.let { time ->
                timeZone.inDaylightTime(time)
            }
            // The offset is the raw offset plus the DST savings when midnight falls in daylight
            // time, for example 3600000 plus 3600000 ms.
            adjustedTime.seconds(timeZone.rawOffset + if (inDaylightTime) timeZone.dstSavings else 0)
        }
    }
}
