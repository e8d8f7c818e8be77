package net.wellenix.android.vsonline.core.screening.internal.remote.api

import android.os.Build
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object DateTimeISO8601Adapter {
    /**
     * Length of "yyyy-MM-ddTHH:mm:ss.SSS", e.g. "2021-03-04T05:06:07.1234567+02:00" keeps
     * "2021-03-04T05:06:07.123".
     */
    private const val SIGN_CHARS_COUNT = 23

    // SimpleDateFormat is not thread-safe, so fromJson and toJson take turns on this one.
    private val formatter by lazy {
        // "XXX" needs API 24; there it parses the appended "Z" as a zero offset.
        val zone = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) "XXX" else ""
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS$zone", Locale.ROOT)
    }

    @Synchronized
    @FromJson
    @DateTimeISO8601
    fun fromJson(reader: JsonReader): Date? {
        val datetime = reader.readJsonValue() as? String ?: return null
        // Keeps the value up to milliseconds and reads it as UTC
        val gmtOffset = datetime.take(SIGN_CHARS_COUNT) + "Z"
        return formatter.parseOrNull(gmtOffset)
    }

    @Synchronized
    @ToJson
    fun toJson(writer: JsonWriter, @DateTimeISO8601 datetime: Date?) {
        writer.writeDatetime(datetime, formatter::format)
    }
}
