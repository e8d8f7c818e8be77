/*
 * Converts DateTimeUTC dates. Parsed values pass through DateUtil.utcAsLocal, and written dates
 * pass through DateUtil.localAsUTC to produce a Long. A missing date in either direction stays
 * null.
 */
package net.wellenix.android.vsonline.data.vscloud.util

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import net.wellenix.android.vsonline.domain.util.DateUtil
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DateTimeUTCAdapter @Inject constructor() {
    @FromJson
    @DateTimeUTC
    fun fromJson(reader: JsonReader): Date? =
        REGEX_JSON_DATETIME.parseDate(reader)?.let {
            DateUtil.utcAsLocal(it)
        }

    @ToJson
    fun toJson(@DateTimeUTC datetime: Date?): Long? =
        datetime?.let { DateUtil.localAsUTC(it) }
}
