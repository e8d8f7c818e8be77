/*
 * Converts AdministrativeDivision objects to and from JSON objects with the keys Name and Value,
 * using one shared string adapter for both. Reading stores the fields in locals and records in a
 * bit mask which keys appeared. It then builds the object through Kotlin's synthetic
 * default-arguments constructor, so absent keys fall back to the class defaults. That constructor
 * is looked up by reflection once and cached.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdministrativeDivisionJsonAdapter(moshi: Moshi) : JsonAdapter<AdministrativeDivision>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Name", "Value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<AdministrativeDivision>? = null

  /**
   * The capacity 44 is the exact length of the result: 21 characters for the prefix, 22 for the
   * class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AdministrativeDivision").append(')')
    }

  override fun fromJson(reader: JsonReader): AdministrativeDivision {
    var name: String? = null
    var value: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             name = nullableStringAdapter.fromJson(reader)
             // Clearing the lowest bit marks name as supplied, because a set bit tells the
             // synthetic constructor to use the default. With only Name present, mask0 goes from
             // -1 to -2 and value keeps its default of null.
             mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
             value = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor = constructorRef ?:
        AdministrativeDivision::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
        name,
        value,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: AdministrativeDivision?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("Value")
    nullableStringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
