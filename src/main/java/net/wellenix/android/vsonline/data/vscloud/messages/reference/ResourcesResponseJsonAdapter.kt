/*
 * Converts ResourcesResponse to and from JSON with Moshi, mapping the keys Sounds, Status and
 * ValidationResult to its sounds, status and validationResult properties. The three delegate
 * adapters are resolved once from the Moshi instance at construction and shared by fromJson and
 * toJson. fromJson collects each recognized value into a local and builds the object from sounds.
 * It then replaces status and validationResult only when the JSON supplied them. toJson writes all
 * three keys in a fixed order.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.wellenix.android.vsonline.data.vscloud.model.Sound
import net.wellenix.android.vsonline.data.vscloud.model.ValidationResult
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class ResourcesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ResourcesResponse>() {
    /**
     * selectName returns a name's position in this list, so branches 0, 1 and 2 in fromJson must
     * stay aligned with Sounds, Status and ValidationResult.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Sounds", "Status",
            "ValidationResult")

    private val nullableListOfSoundAdapter: JsonAdapter<List<Sound>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Sound::class.java),
            emptySet(), "sounds")

    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass,
            "stringAtNullableStringAdapter"), "status")

    private val nullableListOfValidationResultAdapter: JsonAdapter<List<ValidationResult>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ValidationResult::class.java),
            emptySet(), "validationResult")

    /**
     * Capacity 39 is the exact length: 21 characters of prefix, 17 for ResourcesResponse and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ResourcesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ResourcesResponse {
        var sounds: List<Sound>? = null
        var status: String? = null
        var validationResult: List<ValidationResult>? = null
        // Tells an explicit JSON null, which still replaces the property, apart from an absent
        // key, which leaves the object's initial value.
        var validationResult_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sounds = nullableListOfSoundAdapter.fromJson(reader)
                // A null from the qualified adapter stops parsing with an exception naming both
                // status and Status.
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
        return ResourcesResponse(
                sounds = sounds
        ).apply {
            this.status = status ?: this.status
            this.validationResult = if (validationResult_set) validationResult else this.validationResult
        }
    }

    override fun toJson(writer: JsonWriter, value: ResourcesResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Sounds")
        nullableListOfSoundAdapter.toJson(writer, value.sounds)
        writer.name("Status")
        stringAtNullableStringAdapter.toJson(writer, value.status)
        writer.name("ValidationResult")
        nullableListOfValidationResultAdapter.toJson(writer, value.validationResult)
        writer.endObject()
    }
}
