/*
 * Nullable version of DateConverter: a null column gives a null Date and a null Date gives a null
 * column, while other values are epoch milliseconds.
 */
package net.wellenix.android.vsonline.data.room.converters

import androidx.room.TypeConverter
import java.util.Date

class NullableDateConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
