/*
 * Converts between Tag objects and JSON objects keyed Id, Name and Created. Moshi supplies one
 * delegate adapter per property when the adapter is constructed. fromJson walks the object's keys,
 * hands each value to its delegate and builds a Tag only after the object closes. toJson writes
 * the three keys in fixed order. Id and Name must be present and non-null, while Created may be
 * absent or null.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUnspecified
import net.wellenix.android.vsonline.data.vscloud.util.NullableString
import java.util.Date

class TagJsonAdapter(moshi: Moshi) : JsonAdapter<Tag>() {
    /**
     * Key order here fixes the indices that selectName returns and the when branches expect: 0 for
     * Id, 1 for Name, 2 for Created.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Name", "Created")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
            emptySet(), "id")
    /**
     * The delegate is looked up with the qualifier annotations read from this field by its name,
     * so renaming the field also means changing the string passed to
     * getFieldJsonQualifierAnnotations.
     */
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"),
            "name")
    @field:DateTimeUnspecified
    private val nullableDateAtDateTimeUnspecifiedAdapter: JsonAdapter<Date?> =
            moshi.adapter(Date::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass,
            "nullableDateAtDateTimeUnspecifiedAdapter"), "created")

    /**
     * Capacity 25 is the exact length of "GeneratedJsonAdapter(Tag)": 20 + 1 + 3 + 1.
     */
    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Tag").append(')')
    }

    override fun fromJson(reader: JsonReader): Tag {
        var id: Long? = null
        var name: String? = null
        var created: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value wins, because each pass overwrites the
                // local.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
                    reader)
                1 -> name = stringAtNullableStringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("name", "Name", reader)
                // No null check here, so an explicit null Created ends the same as an absent one.
                2 -> created = nullableDateAtDateTimeUnspecifiedAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Id or Name that was never seen throws missingProperty. A present but null value already
        // threw unexpectedNull inside the loop.
        return Tag(
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            name = name ?: throw Util.missingProperty("name", "Name", reader),
            created = created
        )
    }

    override fun toJson(writer: JsonWriter, value: Tag?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("Name")
        stringAtNullableStringAdapter.toJson(writer, value.name)
        writer.name("Created")
        nullableDateAtDateTimeUnspecifiedAdapter.toJson(writer, value.created)
        writer.endObject()
    }
}
