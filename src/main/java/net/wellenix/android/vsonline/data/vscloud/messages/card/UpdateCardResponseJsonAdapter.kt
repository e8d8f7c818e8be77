/*
 * Converts between UpdateCardResponse and a JSON object with the keys GroupRecordUpdated, Status
 * and ValidationResult. Reading builds the object from the date alone, then copies status and
 * validationResult onto the properties it inherits from BaseResponse; writing always passes the
 * three fields out in that order.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date
import net.wellenix.android.vsonline.data.vscloud.model.ValidationResult
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUTC
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class UpdateCardResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateCardResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("GroupRecordUpdated", "Status",
      "ValidationResult")

  /**
   * Chosen through the DateTimeUTC qualifier on this field, so the date format is whatever adapter
   * is registered for that qualifier.
   */
  @field:DateTimeUTC
  private val nullableDateAtDateTimeUTCAdapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
      "nullableDateAtDateTimeUTCAdapter"), "groupRecordUpdated")

  @field:NullableString
  private val stringAtNullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"), "status")

  /**
   * Conversion of each list element is left to whatever adapter Moshi resolves for
   * ValidationResult.
   */
  private val nullableListOfValidationResultAdapter:
      JsonAdapter<List<ValidationResult>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ValidationResult::class.java), emptySet(), "validationResult")

  override fun toString(): String {
    // 40 is the exact length of the result: 21 + 18 + 1 characters.
    val result = StringBuilder(40)
    result.append("GeneratedJsonAdapter(").append("UpdateCardResponse").append(')')
    return result.toString()
  }

  override fun fromJson(reader: JsonReader): UpdateCardResponse {
    var groupRecordUpdated: Date? = null
    var status: String? = null
    var validationResult: List<ValidationResult>? = null
    // Needed because null is a valid list value: it lets an explicit null replace the default,
    // while a missing key leaves the default in place.
    var validationResultSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key and an explicit null both yield a null date.
        0 -> groupRecordUpdated = nullableDateAtDateTimeUTCAdapter.fromJson(reader)
        // Status must not be null when present; when the key is missing, the inherited default
        // stays.
        1 -> status = stringAtNullableStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "Status", reader)
        2 -> {
          validationResult = nullableListOfValidationResultAdapter.fromJson(reader)
          validationResultSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateCardResponse(groupRecordUpdated).apply {
        this.status = status ?: this.status
        this.validationResult = if (validationResultSet) validationResult else
            this.validationResult
    }
  }

  override fun toJson(writer: JsonWriter, value: UpdateCardResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("GroupRecordUpdated")
    nullableDateAtDateTimeUTCAdapter.toJson(writer, value.groupRecordUpdated)
    writer.name("Status")
    stringAtNullableStringAdapter.toJson(writer, value.status)
    writer.name("ValidationResult")
    nullableListOfValidationResultAdapter.toJson(writer, value.validationResult)
    writer.endObject()
  }
}
