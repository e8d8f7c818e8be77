/*
 * Lenient Moshi read helpers and an image-to-Base64 encoder. readLong and readString consume one
 * JSON value of any kind and return null or an empty string when its type does not match.
 * parseDate builds on readString to read date text into milliseconds. base64String reads a whole
 * stream and encodes it only when BitmapDecoder reports a positive width and height.
 */
package net.wellenix.android.vsonline.data.vscloud.util

import android.util.Base64
import com.squareup.moshi.JsonReader
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.concurrent.TimeUnit
import net.wellenix.android.vsonline.domain.util.BitmapDecoder

/**
 * Group 1 holds the milliseconds and group 3 holds the signed hours; the trailing minute digits
 * are matched but ignored. For example, "/Date(1000+0200)/" gives 1000 + 7200000 = 7201000.
 */
internal val REGEX_JSON_DATETIME = """^/Date\(([+-]?\d+)(([+-]\d{2})\d\d)?\)/$""".toRegex()

internal fun JsonReader.readLong(): Long? = when (val value = readJsonValue()) {
    is Double -> value.toLong()
    else -> null
}

internal fun JsonReader.readString(): String = when (val value = readJsonValue()) {
    is String -> value
    else -> ""
}

internal fun InputStream.base64String(bitmapDecoder: BitmapDecoder): String? {
    return use {
        val outputStream = ByteArrayOutputStream()
        it.copyTo(outputStream)

        val bytes = outputStream.toByteArray()

        val size = bitmapDecoder.decode(bytes)

        if (size.width > 0 && size.height > 0) {
            Base64.encodeToString(bytes, Base64.DEFAULT)
        } else {
            null
        }
    }
}

internal fun Regex.parseDate(reader: JsonReader): Long? {
    return matchEntire(reader.readString())
        ?.groups
        ?.let { groups ->
            groups.getLongAt(1)
                ?.plus(TimeUnit.HOURS.toMillis(groups.getLongAt(3) ?: 0))
        }
}

private fun MatchGroupCollection.getLongAt(position: Int): Long? = get(position)?.value?.toLongOrNull()
