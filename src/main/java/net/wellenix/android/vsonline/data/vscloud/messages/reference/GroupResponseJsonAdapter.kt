/*
 * Reads and writes GroupResponse as a JSON object with the keys Groups, Status and
 * ValidationResult. Groups goes through the constructor, while Status and ValidationResult are
 * assigned afterwards to properties GroupResponse inherits from BaseResponse. Each key has its own
 * delegate adapter, and unknown keys are skipped.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.wellenix.android.vsonline.data.vscloud.model.Group
import net.wellenix.android.vsonline.data.vscloud.model.ValidationResult
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class GroupResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GroupResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Groups", "Status", "ValidationResult")
    private val nullableListOfGroupAdapter: JsonAdapter<List<Group>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Group::class.java), emptySet(), "groups")
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"), "status")
    private val nullableListOfValidationResultAdapter: JsonAdapter<List<ValidationResult>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ValidationResult::class.java), emptySet(), "validationResult")

    override fun toString(): String {
        // 35 is 21 for the prefix, 13 for GroupResponse and 1 for the parenthesis, which is the
        // exact final length.
        return StringBuilder(35).run {
            append("GeneratedJsonAdapter(").append("GroupResponse").append(')')
            toString()
        }
    }

    override fun fromJson(reader: JsonReader): GroupResponse {
        var groups: List<Group>? = null
        var status: String? = null
        var validationResult: List<ValidationResult>? = null
        // The flag is needed because null is a legal value for ValidationResult; it separates an
        // explicit null from an absent key.
        var validationResult_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Groups accepts null without error, so a JSON null yields a response whose groups
                // is null.
                0 -> groups = nullableListOfGroupAdapter.fromJson(reader)
                // Unlike Groups, a null result for Status aborts the read with a
                // JsonDataException.
                1 -> status = stringAtNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "Status", reader)
                2 -> {
                    validationResult = nullableListOfValidationResultAdapter.fromJson(reader)
                    validationResult_set = true
                }
            }
        }

        reader.endObject()
        val result = GroupResponse(
                groups
        ).apply {
            // An absent Status leaves the value set during construction in place.
            this.status = status ?: this.status
            // For example, {"ValidationResult":null} sets the property to null, while an object
            // without that key keeps the value left after construction.
            this.validationResult = if (validationResult_set) validationResult else this.validationResult
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: GroupResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Groups")
        nullableListOfGroupAdapter.toJson(writer, value.groups)
        writer.name("Status")
        stringAtNullableStringAdapter.toJson(writer, value.status)
        writer.name("ValidationResult")
        nullableListOfValidationResultAdapter.toJson(writer, value.validationResult)
        writer.endObject()
    }
}
