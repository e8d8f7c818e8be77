/*
 * Moshi adapter pair for timestamps. On read, a JSON number of seconds is truncated to whole
 * seconds and converted to milliseconds, so 1.5 becomes 1000 ms, and is then passed through
 * DateUtil.utcAsLocal. On write, a Date goes through DateUtil.localAsUTC. Null or non-numeric
 * input gives null.
 */
package net.wellenix.android.vsonline.data.vscloud.util

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import net.wellenix.android.vsonline.domain.util.DateUtil

@Singleton
class TimestampUTCAdapter @Inject constructor() {

    @FromJson
    @TimestampUTC
    fun fromJson(reader: JsonReader): Date? = reader.readLong()?.let {
        DateUtil.utcAsLocal(TimeUnit.SECONDS.toMillis(it))
    }

    @ToJson
    fun toJson(@TimestampUTC datetime: Date?) = datetime?.let(DateUtil::localAsUTC)
}
