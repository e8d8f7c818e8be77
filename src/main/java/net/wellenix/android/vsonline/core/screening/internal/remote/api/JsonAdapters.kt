/*
 * Helpers shared by the JSON layer for dates. writeDatetime turns a nullable Date into a string
 * through a caller-given mapper and writes a JSON null when there is nothing to write. parseOrNull
 * does the reverse with a DateFormat and gives null instead of failing.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.api

import android.util.Log
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.text.DateFormat
import java.text.ParseException
import java.util.Date

internal const val FORMAT_ISO8601_DATE = "yyyy-MM-dd"
internal const val FORMAT_ISO8601_TIME = "HH:mm:ss.SSS"

private inline fun <reified T> JsonReader.readValue(): T = readJsonValue() as T

internal fun JsonWriter.writeDatetime(
    value: Date?,
    mapper: (Date) -> String
) {
    writeValueOrNull(value, mapper) { this.value(it) }
}

private fun <T, R : Any> JsonWriter.writeValueOrNull(
    value: T?,
    mapper: (T) -> R?,
    writer: (value: R) -> JsonWriter?
): JsonWriter =
    if (value != null) {
        val result = mapper(value)
        // A null from the mapper, or a null returned by the writer, both end in a JSON null.
        if (result != null) writer(result) ?: nullValue()
        else nullValue()
    } else {
        nullValue()
    }

internal fun DateFormat.parseOrNull(datetime: String?): Date? {
    // Null, empty and whitespace-only strings give null without calling parse, so they are not
    // logged.
    return datetime.takeIf { !it.isNullOrBlank() }
        ?.let {
            try {
                parse(it)
            } catch (e: ParseException) {
                // A malformed string is logged at debug level and yields null rather than
                // throwing.
                Log.d("VSOA", "JSONParser: Invalid datetime string='$datetime'")
                null
            }
        }
}
