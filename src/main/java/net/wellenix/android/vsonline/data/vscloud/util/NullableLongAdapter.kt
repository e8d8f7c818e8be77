/*
 * Moshi adapter for qualified Long values. On read, it takes readLong and falls back to 0 for null
 * or non-number input. On write, it keeps only positive values, so zero, negative values and null
 * are all emitted as JSON null.
 */
package net.wellenix.android.vsonline.data.vscloud.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import javax.inject.Inject
import javax.inject.Singleton

class NullableLongAdapter private constructor() : JsonAdapter<Long>() {

    @NullableLong
    override fun fromJson(reader: JsonReader): Long? = reader.readLong() ?: 0

    override fun toJson(writer: JsonWriter, @NullableLong value: Long?) {
        value?.takeIf { it > 0 }?.let { writer.value(it) } ?: writer.nullValue()
    }

    @Singleton
    class Factory @Inject constructor() : net.wellenix.android.vsonline.data.vscloud.util.JsonAdapterFactory(Long::class, NullableLong::class) {
        override fun invoke(): JsonAdapter<*> = NullableLongAdapter()
    }
}
