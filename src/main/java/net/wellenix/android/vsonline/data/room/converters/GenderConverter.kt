/*
 * Stores a Gender as its description string and turns a stored string back into a Gender through
 * Gender.findByDescription, so a stored value reads back correctly only while that description
 * still maps to the same Gender.
 */
package net.wellenix.android.vsonline.data.room.converters

import androidx.room.TypeConverter
import net.wellenix.android.vsonline.domain.scan.entity.Gender

class GenderConverter {
    @TypeConverter
    fun from(gender: Gender): String {
        return gender.description
    }

    @TypeConverter
    fun to(value:String): Gender {
        return Gender.findByDescription(value)
    }
}
