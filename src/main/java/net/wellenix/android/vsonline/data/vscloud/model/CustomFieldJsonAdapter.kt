/*
 * Converts CustomField to and from JSON with Moshi. The constructor resolves one child adapter per
 * property. fromJson streams the object into nullable locals and builds the model after the loop.
 * toJson writes the three keys in a fixed order through the same adapters.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class CustomFieldJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomField>() {
  /**
   * Key order sets the indices that selectName returns: 0 for FieldId, 1 for OptionId, 2 for
   * Value, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("FieldId", "OptionId", "Value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "fieldId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "optionId")

  /**
   * The qualifier is read by reflection from the field with this exact name, so the annotation
   * must stay on the field and the string must match it.
   */
  @field:NullableString
  private val stringAtNullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
      "stringAtNullableStringAdapter"), "value")

  /**
   * Capacity 33 is the exact length: 21 prefix characters, 11 for the class name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CustomField").append(')') }

  override fun fromJson(reader: JsonReader): CustomField {
    var fieldId: Int? = null
    var optionId: Int? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fieldId = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("fieldId", "FieldId", reader)
        1 -> optionId = nullableIntAdapter.fromJson(reader)
        2 -> value = stringAtNullableStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("value_", "Value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key seen twice keeps its last value. FieldId and Value must have appeared or
    // missingProperty throws, while an absent OptionId stays null.
    return CustomField(
        fieldId = fieldId ?: throw Util.missingProperty("fieldId", "FieldId", reader),
        optionId = optionId,
        value = value ?: throw Util.missingProperty("value_", "Value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CustomField?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FieldId")
    intAdapter.toJson(writer, value.fieldId)
    writer.name("OptionId")
    nullableIntAdapter.toJson(writer, value.optionId)
    writer.name("Value")
    stringAtNullableStringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
