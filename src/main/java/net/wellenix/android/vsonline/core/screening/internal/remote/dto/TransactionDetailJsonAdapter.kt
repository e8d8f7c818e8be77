/*
 * Reads and writes TransactionDetail as a JSON object with the keys id, date, customerReference,
 * errors and warnings. Each value goes to a nested adapter that is obtained from the Moshi
 * instance when the adapter is built. fromJson gathers the values into locals and records in a bit
 * mask which keys appeared. It then builds the object through Kotlin's default-argument
 * constructor, so keys that were absent keep their declared defaults. The constructor handle is
 * looked up once and reused by later calls, and toJson writes the five keys in a fixed order.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.wellenix.android.vsonline.core.screening.internal.remote.api.DateTimeISO8601
import java.lang.reflect.Constructor
import java.util.Date

public class TransactionDetailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransactionDetail>() {
  /**
   * selectName returns the position of a matched key in this list, so this order must match the
   * numbered branches in fromJson; a key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "date", "customerReference",
      "errors", "warnings")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  // The qualifier annotation on this field is read back reflectively below.
  @field:DateTimeISO8601
  private val nullableDateAtDateTimeISO8601Adapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java,
      com.squareup.moshi.Types.getFieldJsonQualifierAnnotations(TransactionDetailJsonAdapter::class.java,
      "nullableDateAtDateTimeISO8601Adapter"), "date")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customerReference")

  private val nullableCollectionOfNullableMessageAdapter: JsonAdapter<Collection<Message?>?> =
      moshi.adapter(Types.newParameterizedType(Collection::class.java, Message::class.java),
      emptySet(), "errors")

  private val nullableCollectionOfNullableStringAdapter: JsonAdapter<Collection<String?>?> =
      moshi.adapter(Types.newParameterizedType(Collection::class.java, String::class.java),
      emptySet(), "warnings")

  @Volatile
  private var constructorRef: Constructor<TransactionDetail>? = null

  /**
   * The capacity 39 is exactly the length of GeneratedJsonAdapter(TransactionDetail): 21 + 17 + 1
   * characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TransactionDetail").append(')')
  }

  override fun fromJson(reader: JsonReader): TransactionDetail {
    var id: Int? = null
    var date: Date? = null
    var customerReference: String? = null
    var errors: Collection<Message?>? = null
    var warnings: Collection<String?>? = null
    // Every bit starts set, and reading the nth key clears bit n; a bit still set tells the
    // constructor to use that parameter's default. For example, JSON holding only id ends with the
    // mask 0xfffffffe, so date through warnings take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = nullableIntAdapter.fromJson(reader)
          // A JSON null here still clears the bit, so id becomes null rather than its default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // date
          date = nullableDateAtDateTimeISO8601Adapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // customerReference
          customerReference = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // errors
          errors = nullableCollectionOfNullableMessageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // warnings
          warnings = nullableCollectionOfNullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array, so extra fields in the response do
          // not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter list is the five properties in declared order, then the Int mask and the
    // marker type that Kotlin appends to its default-argument constructor; if this list does not
    // match, getDeclaredConstructor throws.
    val localConstructorRef = this.constructorRef ?: TransactionDetail::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Date::class.java, String::class.java, Collection::class.java, Collection::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // The trailing null fills the marker parameter, which exists only to give this constructor a
    // distinct signature.
    return localConstructorRef.newInstance(
        id,
        date,
        customerReference,
        errors,
        warnings,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: TransactionDetail?) {
    // This throws rather than writing a JSON null; callers that need null output wrap the adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null; whether that null pair appears in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("date")
    nullableDateAtDateTimeISO8601Adapter.toJson(writer, value.date)
    writer.name("customerReference")
    nullableStringAdapter.toJson(writer, value.customerReference)
    writer.name("errors")
    nullableCollectionOfNullableMessageAdapter.toJson(writer, value.errors)
    writer.name("warnings")
    nullableCollectionOfNullableStringAdapter.toJson(writer, value.warnings)
    writer.endObject()
  }
}
