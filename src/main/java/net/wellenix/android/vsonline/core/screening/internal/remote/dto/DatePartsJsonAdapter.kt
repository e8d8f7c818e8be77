/*
 * Converts DateParts to and from a JSON object with the keys day, month and year, each a nullable
 * string. fromJson reads the known keys and skips others. It then passes the values, plus a bit
 * mask of which keys were seen, to the default-arguments constructor, which it caches after one
 * reflective lookup. toJson writes all three keys in order and rejects a null value.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DatePartsJsonAdapter(moshi: Moshi) : JsonAdapter<DateParts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("day", "month", "year")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "day")

  @Volatile
  private var constructorRef: Constructor<DateParts>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("DateParts").append(')') }

  override fun fromJson(reader: JsonReader): DateParts {
    var day: String? = null
    var month: String? = null
    var year: String? = null
    // Bits 0, 1 and 2 track day, month and year, so reading only month leaves mask0 at 0xFFFFFFFD.
    // Because every DateParts default is null, a set bit and an explicit JSON null give the same
    // result.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognized keys are consumed along with their values so the loop can continue to the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          day = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffeL.toInt()
        }
        1 -> {
          month = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffdL.toInt()
        }
        2 -> {
          year = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffbL.toInt()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<DateParts> = this.constructorRef ?:
        DateParts::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(day, month, year, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: DateParts?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("day")
    nullableStringAdapter.toJson(writer, value.day)
    writer.name("month")
    nullableStringAdapter.toJson(writer, value.month)
    writer.name("year")
    nullableStringAdapter.toJson(writer, value.year)
    writer.endObject()
  }
}
