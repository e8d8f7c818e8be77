/*
 * Converts DeviceLocation to and from JSON with Moshi. Both properties use qualified adapters
 * found through field annotations. fromJson fills nullable locals while streaming, then requires
 * both keys. toJson always writes Id before Name.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import net.wellenix.android.vsonline.data.vscloud.util.NullableLong
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class DeviceLocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceLocation>() {
  /**
   * selectName returns 0 for Id, 1 for Name, and -1 for names not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Name")

  /**
   * getFieldJsonQualifierAnnotations finds this field by its name string, so renaming the field
   * without the string loses the qualifier.
   */
  @field:NullableLong
  private val longAtNullableLongAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
      "longAtNullableLongAdapter"), "id")

  @field:NullableString
  private val stringAtNullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
      "stringAtNullableStringAdapter"), "name")

  /**
   * 36 equals 21 prefix characters plus 14 for the class name plus one parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DeviceLocation").append(')') }

  override fun fromJson(reader: JsonReader): DeviceLocation {
    var id: Long? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for Id fails here through unexpectedNull, apart from the
        // missing-key check after the loop.
        0 -> id = longAtNullableLongAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> name = stringAtNullableStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("name", "Name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object lacking either key throws missingProperty.
    return DeviceLocation(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        name = name ?: throw Util.missingProperty("name", "Name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DeviceLocation?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAtNullableLongAdapter.toJson(writer, value.id)
    writer.name("Name")
    stringAtNullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
