/*
 * Maps TagResponse to and from JSON through Moshi for the keys Tags, Status and ValidationResult.
 * Delegate adapters for the Tag list, the @NullableString-qualified status and the
 * ValidationResult list are created once at construction and reused in both directions. Parsing
 * builds the object from tags through the constructor. It then assigns status and validationResult
 * afterwards, because they are settable properties and not constructor parameters.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.wellenix.android.vsonline.data.vscloud.model.Tag
import net.wellenix.android.vsonline.data.vscloud.model.ValidationResult
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class TagResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TagResponse>() {
    /**
     * Indices 0, 1 and 2 returned by selectName correspond to this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Tags", "Status",
            "ValidationResult")

    private val nullableListOfTagAdapter: JsonAdapter<List<Tag>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Tag::class.java), emptySet(),
            "tags")

    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass,
            "stringAtNullableStringAdapter"), "status")

    private val nullableListOfValidationResultAdapter: JsonAdapter<List<ValidationResult>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ValidationResult::class.java),
            emptySet(), "validationResult")

    /**
     * 33 characters: 21 for the prefix, 11 for TagResponse and one for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TagResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TagResponse {
        var tags: List<Tag>? = null
        var status: String? = null
        var validationResult: List<ValidationResult>? = null
        // Set whenever a ValidationResult key appears, so a JSON null clears the property while a
        // missing key keeps the value the object was built with; status, by contrast, throws on
        // null.
        var validationResult_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Tags may be absent or null, and either way the constructor receives null.
                0 -> tags = nullableListOfTagAdapter.fromJson(reader)
                1 -> status = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "Status", reader)
                2 -> {
                    validationResult = nullableListOfValidationResultAdapter.fromJson(reader)
                    validationResult_set = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TagResponse(
                tags = tags
        ).apply {
            this.status = status ?: this.status
            this.validationResult = if (validationResult_set) validationResult else this.validationResult
        }
    }

    override fun toJson(writer: JsonWriter, value: TagResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Tags")
        nullableListOfTagAdapter.toJson(writer, value.tags)
        writer.name("Status")
        stringAtNullableStringAdapter.toJson(writer, value.status)
        writer.name("ValidationResult")
        nullableListOfValidationResultAdapter.toJson(writer, value.validationResult)
        writer.endObject()
    }
}
