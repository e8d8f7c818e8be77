/*
 * Reads and writes HashStatus as a JSON object with Checksum and Expired keys, using Moshi.
 * fromJson clears a bit in mask0 for each key it sees, then builds the instance through the
 * synthetic defaults constructor, which is resolved by reflection once and kept in constructorRef.
 * A key that is absent therefore falls back to its declared default. toJson writes both keys in
 * the same order.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HashStatusJsonAdapter(moshi: Moshi) : JsonAdapter<HashStatus>() {
  /**
   * Index 0 is Checksum and index 1 is Expired, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Checksum", "Expired")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet<Annotation>(), "checksum")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet<Annotation>(), "expired")

  @Volatile
  private var constructorRef: Constructor<HashStatus>? = null

  override fun toString(): String {
    // The capacity 32 is 21 characters for the prefix, plus 10 for HashStatus, plus 1 for the
    // parenthesis.
    return StringBuilder(32).append("GeneratedJsonAdapter(").append("HashStatus").append(')').toString()
  }

  override fun fromJson(reader: JsonReader): HashStatus {
    var checksum: Int? = null
    var expired: Boolean? = null
    // For example, with only Checksum present, mask0 ends as 0xfffffffe: bit 0 is cleared and bit
    // 1 stays set, so expired takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is accepted and still clears the bit, so it is stored as null.
          checksum = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          expired = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      // The signature must be Integer, Boolean, a primitive int mask and the marker, or the lookup
      // throws.
      constructorRef = HashStatus::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    // The trailing null fills the marker slot.
    return constructorRef!!.newInstance(checksum, expired, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: HashStatus?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Checksum")
    nullableIntAdapter.toJson(writer, value.checksum)
    writer.name("Expired")
    nullableBooleanAdapter.toJson(writer, value.expired)
    writer.endObject()
  }
}
