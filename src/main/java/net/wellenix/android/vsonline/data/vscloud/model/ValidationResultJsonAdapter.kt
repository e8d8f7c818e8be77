/*
 * Converts between ValidationResult and JSON objects keyed Errors and Field. fromJson reads each
 * known key through its delegate adapter, skips unknown keys and builds the result after the
 * object closes. toJson writes both keys in fixed order. Neither property is checked for null, so
 * an empty object {} yields ValidationResult(null, null).
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ValidationResultJsonAdapter(moshi: Moshi) : JsonAdapter<ValidationResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Errors", "Field")
    /**
     * Errors is requested as the parameterized type List<String>, so Moshi picks a collection
     * adapter whose elements go through the String adapter.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "errors")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "field")

    /**
     * 38 = 20 + 1 + 16 + 1, the length of "GeneratedJsonAdapter(ValidationResult)".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ValidationResult").append(')')
    }

    override fun fromJson(reader: JsonReader): ValidationResult {
        var errors: List<String>? = null
        var field: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> errors = nullableListOfStringAdapter.fromJson(reader)
                1 -> field = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ValidationResult(
            errors = errors,
            field = field
        )
    }

    override fun toJson(writer: JsonWriter, value: ValidationResult?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null errors or field values are passed to the delegates unchanged. Whether their keys
        // then appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("Errors")
        nullableListOfStringAdapter.toJson(writer, value.errors)
        writer.name("Field")
        nullableStringAdapter.toJson(writer, value.field)
        writer.endObject()
    }
}
