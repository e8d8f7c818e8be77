/*
 * Moshi adapter pair for qualified Uri values. Reading parses the JSON string as a Uri; a
 * non-string value is parsed as an empty string. Writing opens the Uri through the content
 * resolver and emits the content as Base64 when BitmapDecoder finds a positive size, and emits
 * null otherwise.
 */
package net.wellenix.android.vsonline.data.vscloud.util

import android.content.Context
import android.net.Uri
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import java.io.BufferedInputStream
import javax.inject.Inject
import javax.inject.Singleton
import net.wellenix.android.vsonline.domain.util.BitmapDecoder

@Singleton
class UriStringAdapter @Inject constructor(
    private val context: Context,
    private val bitmapDecoder: BitmapDecoder
) {

    @FromJson
    @UriString
    fun fromJson(reader: JsonReader): Uri = Uri.parse(reader.readString())

    @ToJson
    fun toJson(@UriString uri: Uri?) = uri
        ?.let(context.contentResolver::openInputStream)
        ?.use { BufferedInputStream(it).base64String(bitmapDecoder) }
}
