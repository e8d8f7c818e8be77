/*
 * Converts a CheckHashesResponse to and from a JSON object with six PascalCase keys. fromJson
 * reads each known key into a local variable and clears one bit of a mask for each of the four
 * HashStatus keys it sees. It then builds the object through a cached reflective constructor that
 * takes that mask, so any absent HashStatus key keeps its constructor default. Status and
 * ValidationResult are assigned after construction. toJson writes all six keys in a fixed order.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import net.wellenix.android.vsonline.data.vscloud.model.HashStatus
import net.wellenix.android.vsonline.data.vscloud.model.ValidationResult
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class CheckHashesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckHashesResponse>() {
  /**
   * The position of each key here is the index that selectName returns in fromJson, from 0 for
   * Alerts to 5 for ValidationResult, so reordering these keys means changing the when branches
   * too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Alerts", "Tags",
      "GroupRecords", "GoldenPostalCodes", "Status", "ValidationResult")

  /**
   * A single adapter serves all four HashStatus keys. The third argument is only the field name
   * Moshi reports when the lookup fails.
   */
  private val nullableHashStatusAdapter: JsonAdapter<HashStatus?> =
      moshi.adapter(HashStatus::class.java, emptySet(), "alerts")

  /**
   * The NullableString qualifier is read back from this very field by name, so the annotation and
   * the quoted field name must stay in step.
   */
  @field:NullableString
  private val stringAtNullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
      "stringAtNullableStringAdapter"), "status")

  private val nullableListOfValidationResultAdapter: JsonAdapter<List<ValidationResult>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ValidationResult::class.java),
      emptySet(), "validationResult")

  /**
   * Caches the constructor lookup across calls. Volatile makes a stored constructor visible to
   * other threads, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CheckHashesResponse>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(CheckHashesResponse)"
  }

  override fun fromJson(reader: JsonReader): CheckHashesResponse {
    // All bits start set. Each HashStatus key that is read clears its own bit: bit 0 is Alerts, 1
    // Tags, 2 GroupRecords and 3 GoldenPostalCodes. For example, if only Tags and
    // GoldenPostalCodes are present, the mask is -1 and ~2 and ~8, which is 0xfffffff5. Bits 0 and
    // 2 stay set, so the constructor uses defaults for alerts and groupRecords.
    var mask0 = -1
    var alerts: HashStatus? = null
    var tags: HashStatus? = null
    var groupRecords: HashStatus? = null
    var zipCodes: HashStatus? = null
    var status: String? = null
    var validationResult: List<ValidationResult>? = null
    // Tells an explicit JSON null apart from an absent key, so a null can replace the default
    // value while a missing key leaves it in place.
    var validationResult_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          alerts = nullableHashStatusAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit JSON null is
          // passed to the constructor instead of the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          tags = nullableHashStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          groupRecords = nullableHashStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          zipCodes = nullableHashStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // A JSON null for Status aborts the parse, while a missing Status leaves status null and
          // keeps the object's existing value.
          status = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "Status", reader)
        }
        5 -> {
          validationResult = nullableListOfValidationResultAdapter.fromJson(reader)
          validationResult_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Looks up the default-argument constructor, which takes four HashStatus values, the int mask
    // and the default-constructor marker, and stores it on first use.
    val localConstructor: Constructor<CheckHashesResponse> = this.constructorRef ?:
        CheckHashesResponse::class.java.getDeclaredConstructor(HashStatus::class.java,
        HashStatus::class.java, HashStatus::class.java, HashStatus::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter.
    val result = localConstructor.newInstance(
        alerts, tags, groupRecords, zipCodes, mask0, null)
    result.status = status ?: result.status
    result.validationResult = if (validationResult_set) validationResult else
        result.validationResult
    return result
  }

  override fun toJson(writer: JsonWriter, value: CheckHashesResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Alerts")
    nullableHashStatusAdapter.toJson(writer, value.alerts)
    writer.name("Tags")
    nullableHashStatusAdapter.toJson(writer, value.tags)
    writer.name("GroupRecords")
    nullableHashStatusAdapter.toJson(writer, value.groupRecords)
    writer.name("GoldenPostalCodes")
    nullableHashStatusAdapter.toJson(writer, value.zipCodes)
    writer.name("Status")
    stringAtNullableStringAdapter.toJson(writer, value.status)
    writer.name("ValidationResult")
    nullableListOfValidationResultAdapter.toJson(writer, value.validationResult)
    writer.endObject()
  }
}
