/*
 * Reads and writes Sound as a JSON object with keys ResourceId, ResourceName and ResourceUri,
 * mapped to id, name and uri. ResourceName uses the String adapter chosen by the qualifiers on the
 * nullableStringAtNullableStringAdapter field; the other two keys use the plain nullable String
 * adapter. Reading calls the Sound constructor directly, so an absent key simply yields null.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class SoundJsonAdapter(moshi: Moshi) : JsonAdapter<Sound>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ResourceId", "ResourceName", "ResourceUri")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "id")

    /**
     * The qualifiers are looked up from this field by the name in the string, so the annotation
     * and that name must stay in step.
     */
    @field:NullableString
    private val nullableStringAtNullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
                    "nullableStringAtNullableStringAdapter"), "name")

    /**
     * The capacity of 27 equals the length of "GeneratedJsonAdapter(Sound)".
     */
    override fun toString(): String {
        return StringBuilder(27)
                .append("GeneratedJsonAdapter(").append("Sound").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): Sound {
        var id: String? = null
        var name: String? = null
        var uri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, a repeated key overwrites the earlier value, and an
            // explicit null gives the same null as an absent key.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAtNullableStringAdapter.fromJson(reader)
                2 -> uri = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Sound(id, name, uri)
    }

    override fun toJson(writer: JsonWriter, value: Sound?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ResourceId")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("ResourceName")
        nullableStringAtNullableStringAdapter.toJson(writer, value.name)
        writer.name("ResourceUri")
        nullableStringAdapter.toJson(writer, value.uri)
        writer.endObject()
    }
}
