/*
 * Reads and writes LoginResponse as a JSON object with the keys Status and ValidationResult, which
 * are properties inherited from BaseResponse. fromJson fills locals while it scans the keys and
 * then applies them to a new LoginResponse, keeping the starting values for keys that were absent.
 * toJson writes both keys in a fixed order.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import net.wellenix.android.vsonline.data.vscloud.model.ValidationResult
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {
  /**
   * Index 0 is Status and index 1 is ValidationResult, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Status", "ValidationResult")
  @field:NullableString
  private val stringAtNullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"), "status")
  private val nullableListOfValidationResultAdapter:
		JsonAdapter<List<ValidationResult>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ValidationResult::class.java), emptySet(), "validationResult")

  /**
   * 35 is the exact length of the result: 21 for the prefix, 13 for "LoginResponse" and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LoginResponse").append(')') }

  override fun fromJson(reader: JsonReader): LoginResponse {
    var status: String? = null
    var validationResult: List<ValidationResult>? = null
    // Lets an explicit null ValidationResult replace the default, while a missing key keeps it.
    var validationResultSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null Status throws a JsonDataException naming status and Status.
        0 -> status = stringAtNullableStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "Status", reader)
        1 -> {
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
    return LoginResponse().apply {
      // A null here means Status was absent. For example, {"ValidationResult":null} keeps the
      // default status and sets validationResult to null.
      this.status = status ?: this.status
      this.validationResult = if (validationResultSet) validationResult else this.validationResult
    }
  }

  override fun toJson(writer: JsonWriter, value: LoginResponse?) {
    // Null input is refused; nullSafe must be applied to write it.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Status")
    stringAtNullableStringAdapter.toJson(writer, value.status)
    writer.name("ValidationResult")
    nullableListOfValidationResultAdapter.toJson(writer, value.validationResult)
    writer.endObject()
  }
}
