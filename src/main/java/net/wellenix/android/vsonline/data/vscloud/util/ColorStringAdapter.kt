/*
 * Reads a color name from JSON and maps it, ignoring case, to the packed RGB Int of a JsonColors
 * entry.
 */
package net.wellenix.android.vsonline.data.vscloud.util

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ColorStringAdapter @Inject constructor() {
    @FromJson
    @ColorString
    fun fromJson(reader: JsonReader): Int {
        val str = reader.readString().toUpperCase(Locale.ROOT)
        // Unknown names fall back to DEFAULT, so orange gives ORANGE and purple gives DEFAULT.
        return JsonColors.values().find { it.name == str }?.color
            ?: JsonColors.DEFAULT.color
    }

    @ToJson
    fun toJson(@ColorString color: Int): String? {
        return null
    }
}
