/*
 * Converts a GroupIdsResponse to and from a JSON object with the keys GroupIDs, Status and
 * ValidationResult. fromJson collects the three values, passes the list straight to the primary
 * constructor, and then assigns the two inherited properties only when the JSON supplied them.
 * Unknown keys are skipped. toJson always writes all three keys in this order.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.wellenix.android.vsonline.data.vscloud.model.GroupIdRecord
import net.wellenix.android.vsonline.data.vscloud.model.ValidationResult
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class GroupIdsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GroupIdsResponse>() {
  /**
   * Indices 0 to 2 returned by selectName follow this key order and match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("GroupIDs", "Status",
      "ValidationResult")

  /**
   * A nullable list adapter, so GroupIDs may be null or missing; either way the constructor
   * receives null.
   */
  private val nullableListOfGroupIdRecordAdapter: JsonAdapter<List<GroupIdRecord>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GroupIdRecord::class.java),
      emptySet(), "groupIdRecords")

  @field:NullableString
  private val stringAtNullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
      "stringAtNullableStringAdapter"), "status")

  private val nullableListOfValidationResultAdapter: JsonAdapter<List<ValidationResult>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ValidationResult::class.java),
      emptySet(), "validationResult")

  override fun toString(): String {
    return "GeneratedJsonAdapter(GroupIdsResponse)"
  }

  override fun fromJson(reader: JsonReader): GroupIdsResponse {
    var groupIdRecords: List<GroupIdRecord>? = null
    var status: String? = null
    var validationResult: List<ValidationResult>? = null
    // Separates an explicit null ValidationResult, which overwrites the inherited value, from an
    // absent key, which keeps it.
    var validationResult_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> groupIdRecords = nullableListOfGroupIdRecordAdapter.fromJson(reader)
        // Unlike GroupIDs, a JSON null for Status aborts the parse with an exception naming the
        // property and the key.
        1 -> status = stringAtNullableStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "Status", reader)
        2 -> {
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
    // groupIdRecords is the only constructor parameter and has no default, so no mask or
    // reflective constructor is needed.
    val result = GroupIdsResponse(
        groupIdRecords
    )
    // A missing Status leaves the value the object already has.
    result.status = status ?: result.status
    result.validationResult = if (validationResult_set) validationResult else
        result.validationResult
    return result
  }

  override fun toJson(writer: JsonWriter, value: GroupIdsResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("GroupIDs")
    nullableListOfGroupIdRecordAdapter.toJson(writer, value.groupIdRecords)
    writer.name("Status")
    stringAtNullableStringAdapter.toJson(writer, value.status)
    writer.name("ValidationResult")
    nullableListOfValidationResultAdapter.toJson(writer, value.validationResult)
    writer.endObject()
  }
}
