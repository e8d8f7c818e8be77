/*
 * Moshi adapter that treats zero as an absent Int. On read, a number is truncated to Int and
 * anything else, including null, becomes 0. On write, both 0 and null are emitted as JSON null.
 * The nested Factory creates a fresh adapter each time it is invoked.
 */
package net.wellenix.android.vsonline.data.vscloud.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import javax.inject.Inject
import javax.inject.Singleton

class NullableIntegerAdapter private constructor() : JsonAdapter<Int>() {

    @NullableInteger
    override fun fromJson(reader: JsonReader): Int {
        return when (val value = reader.readJsonValue()) {
            is Double -> value.toInt()
            else -> 0
        }
    }

    override fun toJson(writer: JsonWriter, @NullableInteger value: Int?) {
        value.takeIf { it != 0 }?.let { writer.value(it) } ?: writer.nullValue()
    }

    @Singleton
    class Factory @Inject constructor() : JsonAdapterFactory(Int::class, NullableInteger::class) {
        override fun invoke(): JsonAdapter<*> = NullableIntegerAdapter()
    }
}
