/*
 * Converts between Warning and JSON objects keyed Message and WarningType. Delegates for the
 * message string and a primitive int are fetched from Moshi once, at construction. The string
 * delegate is found through the NullableString qualifier on this class's own field. fromJson
 * collects both values into nullable locals while walking the object, then requires both before
 * building a Warning. toJson writes both keys in that order.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class WarningJsonAdapter(moshi: Moshi) : JsonAdapter<Warning>() {
    /**
     * Index 0 is Message and 1 is WarningType; the when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Message", "WarningType")
    /**
     * The field is read by name through getFieldJsonQualifierAnnotations, so renaming it requires
     * changing the string literal below as well.
     */
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"),
            "message")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "warningType")

    /**
     * 29 = 20 + 1 + 7 + 1, the length of "GeneratedJsonAdapter(Warning)".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Warning").append(')')
    }

    override fun fromJson(reader: JsonReader): Warning {
        var message: String? = null
        var warningType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result from either delegate fails at once with unexpectedNull. For
                // example, {"Message":null} stops here rather than after the object is read.
                0 -> message = stringAtNullableStringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("message", "Message", reader)
                1 -> warningType = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("warningType", "WarningType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen leave null locals that throw missingProperty. For example,
        // {"WarningType":2} fails, naming message and Message.
        return Warning(
            message = message ?: throw Util.missingProperty("message", "Message", reader),
            warningType = warningType ?: throw Util.missingProperty("warningType", "WarningType",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Warning?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Message")
        stringAtNullableStringAdapter.toJson(writer, value.message)
        writer.name("WarningType")
        intAdapter.toJson(writer, value.warningType)
        writer.endObject()
    }
}
