/*
 * Stores a Uri as its string form and rebuilds it with Uri.parse; a null value stays null in both
 * directions.
 */
package net.wellenix.android.vsonline.data.room.converters

import android.net.Uri
import androidx.room.TypeConverter

class UriConverter {
    @TypeConverter
    fun from(str: String?): Uri? {
        return str?.let { Uri.parse(it) }
    }

    @TypeConverter
    fun to(uri: Uri?): String? {
        return uri?.toString()
    }
}
