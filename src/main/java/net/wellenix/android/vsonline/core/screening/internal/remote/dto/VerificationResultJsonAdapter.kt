/*
 * Converts VerificationResult to and from a JSON object whose verified key holds a Boolean and
 * whose data key holds the nested payload. fromJson reads the keys in any order and skips unknown
 * ones. It tracks which keys were present in a bit mask and passes that mask to the
 * default-argument constructor, which is cached after its first reflective lookup. toJson writes
 * both keys.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VerificationResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerificationResult>() {
  /**
   * Indexes 0 and 1 are the branch numbers in fromJson; the JSON key data is matched here, not the
   * property name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("verified", "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "verified")

  private val nullableVerificationResultPayloadAdapter: JsonAdapter<VerificationResultPayload?> =
      moshi.adapter(VerificationResultPayload::class.java, emptySet(), "payload")

  @Volatile
  private var constructorRef: Constructor<VerificationResult>? = null

  /**
   * 40 = 21 characters of GeneratedJsonAdapter( plus 18 of VerificationResult plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("VerificationResult").append(')')
  }

  override fun fromJson(reader: JsonReader): VerificationResult {
    var verified: Boolean? = null
    var payload: VerificationResultPayload? = null
    // Bit 0 stands for verified and bit 1 for payload, and a bit left set makes the constructor
    // use the default. With only verified present, the mask ends as 0xfffffffe and payload falls
    // back to its default null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // verified
          verified = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // payload
          payload = nullableVerificationResultPayloadAdapter.fromJson(reader)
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
    // The arguments are the two properties, the Int mask and the marker type; if they differ from
    // VerificationResult's parameters, getDeclaredConstructor throws.
    val localConstructorRef = this.constructorRef ?:
        VerificationResult::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        VerificationResultPayload::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructorRef.newInstance(
        verified,
        payload,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: VerificationResult?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verified")
    nullableBooleanAdapter.toJson(writer, value.verified)
    // The payload is written under data, which mirrors the @Json name used when reading.
    writer.name("data")
    nullableVerificationResultPayloadAdapter.toJson(writer, value.payload)
    writer.endObject()
  }
}
