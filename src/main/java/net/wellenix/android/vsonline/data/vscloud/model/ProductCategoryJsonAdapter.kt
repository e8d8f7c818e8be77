/*
 * Reads and writes ProductCategory as a JSON object. Each key's position in options picks a branch
 * in fromJson, which fills nullable locals while walking the object and skips unknown keys. Only
 * after endObject does it build the instance, throwing if a required key never appeared. toJson
 * writes all five keys in a fixed order and hands each value to the adapter for its type and
 * qualifier. The adapters are resolved once from the Moshi instance at construction and reused for
 * every call.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class ProductCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCategory>() {
    /**
     * The order here is the contract with the when branches below: selectName returns the list
     * index, so inserting a key shifts every later branch.
     */
    private val options = JsonReader.Options.of(
        "Description",
        "Id",
        "Image",
        "Name",
        "SortOrder"
    )

    // Qualifier annotations are read back from this field by name.
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"),
        "description"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * This uses the same NullableString qualifier as the non-null string adapter, but it is typed
     * String? so Image can decode to null instead of throwing.
     */
    @field:NullableString
    private val nullableStringAtNullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtNullableStringAdapter"), "image"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "sortOrder")

    override fun toString(): String = "GeneratedJsonAdapter(ProductCategory)"

    override fun fromJson(reader: JsonReader): ProductCategory {
        var description: String? = null

        var id: Int? = null

        var image: String? = null

        var name: String? = null

        var sortOrder: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unexpectedNull covers a key that is present with a JSON null value; an absent
                // key is caught later by missingProperty.
                0 -> description = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description", "Description", reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                2 -> image = nullableStringAtNullableStringAdapter.fromJson(reader)
                3 -> name = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "Name", reader)
                4 -> sortOrder = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required checks happen here, after the whole object is consumed: for {"Id":5,"Name":"a"}
        // the loop succeeds, but description stays null and missingProperty throws.
        return ProductCategory(
            description = description ?: throw Util.missingProperty("description", "Description",
                reader),
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            image = image,
            name = name ?: throw Util.missingProperty("name", "Name", reader),
            sortOrder = sortOrder
        )
    }

    /**
     * Every key is emitted even when Image or SortOrder holds null, which leaves the null to their
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value: ProductCategory?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Description")
        stringAtNullableStringAdapter.toJson(writer, value.description)
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Image")
        nullableStringAtNullableStringAdapter.toJson(writer, value.image)
        writer.name("Name")
        stringAtNullableStringAdapter.toJson(writer, value.name)
        writer.name("SortOrder")
        nullableIntAdapter.toJson(writer, value.sortOrder)
        writer.endObject()
    }
}
