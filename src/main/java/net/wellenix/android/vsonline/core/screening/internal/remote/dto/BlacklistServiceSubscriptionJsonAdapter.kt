/*
 * Converts BlacklistServiceSubscription to and from a JSON object with eight keys, all read and
 * written as nullable values through three shared Moshi adapters for String, Int and Boolean.
 * fromJson collects values into locals while recording in a bit mask which keys appeared. It then
 * builds the object through the class's Kotlin default-arguments constructor, looked up once by
 * reflection and cached, so absent keys fall back to the class's declared defaults. toJson writes
 * all eight keys in a fixed order and rejects a null value.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BlacklistServiceSubscriptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BlacklistServiceSubscription>() {
  /**
   * Name order here defines the indices that selectName returns, so index i must match branch i in
   * fromJson and bit i of the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "friendlyName",
      "description", "billingType", "isAvailable", "requestQuantity", "requestUsed", "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "billingType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAvailable")

  @Volatile
  private var constructorRef: Constructor<BlacklistServiceSubscription>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("BlacklistServiceSubscription").append(')') }

  override fun fromJson(reader: JsonReader): BlacklistServiceSubscription {
    var id: String? = null
    var friendlyName: String? = null
    var description: String? = null
    var billingType: Int? = null
    var isAvailable: Boolean? = null
    var requestQuantity: Int? = null
    var requestUsed: Int? = null
    var status: String? = null
    // Starts with all bits set, and reading key i clears bit i, even when the value is JSON null.
    // With only id and status present, bits 0 and 7 clear and mask0 is 0xFFFFFF7E, so the
    // constructor uses declared defaults for the other six parameters. A repeated key overwrites
    // its local, so the last occurrence wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not listed in options are dropped together with their values so the loop can go
          // on to the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffeL.toInt()
        }
        1 -> {
          friendlyName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffdL.toInt()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffbL.toInt()
        }
        3 -> {
          billingType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7L.toInt()
        }
        4 -> {
          isAvailable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffefL.toInt()
        }
        5 -> {
          requestQuantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdfL.toInt()
        }
        6 -> {
          requestUsed = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbfL.toInt()
        }
        7 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7fL.toInt()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<BlacklistServiceSubscription> = this.constructorRef ?:
        BlacklistServiceSubscription::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Int::class.javaObjectType,
        Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(id, friendlyName, description, billingType, isAvailable,
        requestQuantity, requestUsed, status, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: BlacklistServiceSubscription?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("friendlyName")
    nullableStringAdapter.toJson(writer, value.friendlyName)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("billingType")
    nullableIntAdapter.toJson(writer, value.billingType)
    writer.name("isAvailable")
    nullableBooleanAdapter.toJson(writer, value.isAvailable)
    writer.name("requestQuantity")
    nullableIntAdapter.toJson(writer, value.requestQuantity)
    writer.name("requestUsed")
    nullableIntAdapter.toJson(writer, value.requestUsed)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
