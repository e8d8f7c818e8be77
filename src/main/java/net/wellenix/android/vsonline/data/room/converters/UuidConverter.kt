/*
 * Stores a UUID as its canonical string; UUID.fromString throws IllegalArgumentException when a
 * stored string is not a valid UUID.
 */
package net.wellenix.android.vsonline.data.room.converters

import androidx.room.TypeConverter
import java.util.UUID

class UuidConverter {
    @TypeConverter
    fun from(str: String): UUID {
        return UUID.fromString(str)
    }

    @TypeConverter
    fun to(uuid: UUID): String {
        return uuid.toString()
    }
}
