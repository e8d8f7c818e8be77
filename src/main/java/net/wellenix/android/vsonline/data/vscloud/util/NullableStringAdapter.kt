/*
 * Moshi adapter pair for qualified strings. Reading never yields null: a non-string value becomes
 * an empty string, and the result is trimmed before PREFIX is removed. Writing passes the string
 * through nullIfEmpty.
 */
package net.wellenix.android.vsonline.data.vscloud.util

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import javax.inject.Inject
import javax.inject.Singleton
import net.wellenix.android.vsonline.core.nullIfEmpty

@Singleton
class NullableStringAdapter @Inject constructor() {

    @FromJson
    @NullableString
    fun fromJson(reader: JsonReader): String = reader.readString().trim().removePrefix(PREFIX)

    @ToJson
    fun toJson(@NullableString string: String): String? = string.nullIfEmpty()

    private companion object {

        @Deprecated("")
        private const val PREFIX = "???"
    }
}
