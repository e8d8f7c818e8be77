/*
 * Converts Product to and from a seven-key JSON object. selectName maps each key to its options
 * index, and fromJson collects values into nullable locals and skips unrecognised keys. It builds
 * Product only once endObject confirms the object closed. CategoryId and SortOrder tolerate null
 * or absence; the other five keys must be present and non-null, or Moshi's Util helpers throw.
 * toJson always writes all seven keys in the listed order.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class ProductJsonAdapter(moshi: Moshi) : JsonAdapter<Product>() {
    private val options = JsonReader.Options.of(
        "CategoryId",
        "Description",
        "Id",
        "Image",
        "Name",
        "Price",
        "SortOrder"
    )

    /**
     * The name refers to categoryId, but this adapter is shared with SortOrder, since both are
     * nullable boxed Int values.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "categoryId")

    // Qualifier annotations are read back from this field by name.
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"),
        "description"
    )

    /**
     * Serves both Id and Price, each of them required.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(Product)"

    override fun fromJson(reader: JsonReader): Product {
        var categoryId: Int? = null

        var description: String? = null

        var id: Int? = null

        var image: String? = null

        var name: String? = null

        var price: Int? = null

        var sortOrder: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> categoryId = nullableIntAdapter.fromJson(reader)
                1 -> description = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description", "Description", reader)
                2 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                // Image is required here and goes through the non-null string adapter, so a JSON
                // null Image aborts decoding.
                3 -> image = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                    "Image", reader)
                4 -> name = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "Name", reader)
                // Price is a whole Int; a fractional JSON number such as 1.5 fails in the int
                // adapter rather than being rounded.
                5 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "Price", reader)
                6 -> sortOrder = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"Id":1,"Name":"n","Description":"d","Image":"i"} reaches here with price
        // still null, so missingProperty for Price throws even though the loop finished.
        return Product(
            categoryId = categoryId,
            description = description ?: throw Util.missingProperty("description", "Description",
                reader),
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            image =  image ?: throw Util.missingProperty("image", "Image", reader),
            name = name ?: throw Util.missingProperty("name", "Name", reader),
            price = price ?: throw Util.missingProperty("price", "Price", reader),
            sortOrder = sortOrder
        )
    }

    /**
     * Writes the keys in options order, independent of the key order in any decoded input.
     */
    override fun toJson(writer: JsonWriter, value: Product?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CategoryId")
        nullableIntAdapter.toJson(writer, value.categoryId)
        writer.name("Description")
        stringAtNullableStringAdapter.toJson(writer, value.description)
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Image")
        stringAtNullableStringAdapter.toJson(writer, value.image)
        writer.name("Name")
        stringAtNullableStringAdapter.toJson(writer, value.name)
        writer.name("Price")
        intAdapter.toJson(writer, value.price)
        writer.name("SortOrder")
        nullableIntAdapter.toJson(writer, value.sortOrder)
        writer.endObject()
    }
}
