/*
 * Room stores each Date as its epoch-millisecond Long and rebuilds it with Date(value); neither
 * direction accepts null.
 */
package net.wellenix.android.vsonline.data.room.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun fromTimestamp(value: Long): Date {
        return Date(value)
    }

    @TypeConverter
    fun dateToTimestamp(date: Date): Long {
        // Date.time is milliseconds since 1970 UTC, so the stored Long carries no time zone.
        return date.time
    }
}
