/*
 * Converts Statistics to and from a JSON object with the keys "Total" and "TotalLevel". fromJson
 * reads each known key through one shared nullable-Int adapter and records in a bit mask which
 * keys it saw. It then builds the result through Kotlin's default-argument constructor, so
 * properties whose keys were not seen take their declared defaults. toJson writes both keys in a
 * fixed order.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatisticsJsonAdapter(moshi: Moshi) : JsonAdapter<Statistics>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is "Total" and 1 is
     * "TotalLevel".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Total", "TotalLevel")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    override fun toString(): String = "GeneratedJsonAdapter(${"Statistics"})"

    @Volatile
    private var constructorRef: Constructor<Statistics>? = null

    override fun fromJson(reader: JsonReader): Statistics {
        var mask0 = -1
        var total: Int? = null
        var totalLevel: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    // Clearing bit 0 marks "Total" as supplied, and any bit still set tells the
                    // constructor to use that property's default. With only "TotalLevel" present,
                    // the mask ends as 0xfffffffd, so bit 0 stays set and total falls back to
                    // null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    totalLevel = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor is looked up once and kept in the volatile field, so later calls,
        // including calls on other threads, skip the reflection.
        val localConstructor =
            this.constructorRef
                ?: Statistics::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            total,
            totalLevel,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Statistics?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Total")
        this.nullableIntAdapter.toJson(writer, value.total)
        writer.name("TotalLevel")
        this.nullableIntAdapter.toJson(writer, value.totalLevel)
        writer.endObject()
    }
}
