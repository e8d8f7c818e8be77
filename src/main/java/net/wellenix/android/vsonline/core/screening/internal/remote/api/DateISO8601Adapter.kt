package net.wellenix.android.vsonline.core.screening.internal.remote.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object DateISO8601Adapter {
    /**
     * Locale.ROOT keeps the format independent of the device locale. SimpleDateFormat is not
     * thread-safe, so fromJson and toJson take turns on this one.
     */
    private val formatter by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.ROOT) }

    @Synchronized
    @FromJson
    @DateISO8601
    fun fromJson(reader: JsonReader): Date? {
        // A non-string JSON value passes null to parseOrNull.
        return formatter.parseOrNull(reader.readJsonValue() as? String)
    }

    @Synchronized
    @ToJson
    fun toJson(writer: JsonWriter, @DateISO8601 datetime: Date?) {
        writer.writeDatetime(datetime, formatter::format)
    }
}
