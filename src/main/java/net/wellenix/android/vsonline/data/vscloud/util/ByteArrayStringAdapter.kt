/*
 * Writes byte arrays marked with ByteArrayString as the string that base64String builds from the
 * bytes and the bitmap decoder. Reading is not supported. The nested singleton Factory supplies
 * this adapter to Moshi through JsonAdapterFactory, which creates it once on first use.
 */
package net.wellenix.android.vsonline.data.vscloud.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import net.wellenix.android.vsonline.domain.util.BitmapDecoder
import java.io.ByteArrayInputStream
import javax.inject.Inject
import javax.inject.Singleton

class ByteArrayStringAdapter private constructor(private val bitmapDecoder: BitmapDecoder) :
    JsonAdapter<ByteArray>() {
    @ByteArrayString
    override fun fromJson(reader: JsonReader): ByteArray? {
        // A field with this qualifier can only be serialized, and parsing it throws.
        throw UnsupportedOperationException()
    }

    override fun toJson(writer: JsonWriter, @ByteArrayString bytes: ByteArray?) {
        // A null array is written as JSON null.
        if (bytes == null || writer.value(ByteArrayInputStream(bytes).base64String(bitmapDecoder)) == null) {
            writer.nullValue()
        }
    }

    @Singleton
    class Factory @Inject constructor(private val bitmapDecoder: BitmapDecoder) :
        JsonAdapterFactory(ByteArray::class, ByteArrayString::class) {
        override fun invoke() = ByteArrayStringAdapter(bitmapDecoder)
    }
}
