/*
 * Converts a ZipCodesResponse to and from JSON. zipCodes goes through the constructor, and status
 * and validationResult are assigned afterwards on the built object. Each field treats null
 * differently: zipCodes accepts null, Status rejects null, and ValidationResult accepts null only
 * when the key is present.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.wellenix.android.vsonline.data.vscloud.model.ValidationResult
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class ZipCodesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ZipCodesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("GoldZipCodes", "Status",
      "ValidationResult")

  private val nullableArrayOfNullableStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "zipCodes")

  @field:NullableString
  private val stringAtNullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
      "stringAtNullableStringAdapter"), "status")

  private val nullableListOfValidationResultAdapter: JsonAdapter<List<ValidationResult>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ValidationResult::class.java),
      emptySet(), "validationResult")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ZipCodesResponse").append(')') }

  override fun fromJson(reader: JsonReader): ZipCodesResponse {
    var zipCodes: Array<String>? = null
    var status: String? = null
    var validationResult: List<ValidationResult>? = null
    // Records whether the ValidationResult key appeared, so that an explicit null can be told
    // apart from an absent key.
    var validationResultSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike the other fields, a JSON null or a missing key here simply leaves zipCodes null.
        0 -> zipCodes = nullableArrayOfNullableStringAdapter.fromJson(reader)
        // An explicit null Status throws, while a missing Status keeps the default from the base
        // class.
        1 -> status = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
      "Status", reader)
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
    return ZipCodesResponse(
        zipCodes = zipCodes).apply {
          this.status = status ?: this.status
          // For example, "ValidationResult":null sets the property to null, while omitting the key
          // keeps the base class default.
          this.validationResult = if (validationResultSet) validationResult else
              this.validationResult
        }
  }

  override fun toJson(writer: JsonWriter, value_: ZipCodesResponse?) {
    if (value_ == null) {
      // A null response is refused; wrap the adapter with nullSafe() to emit JSON null.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("GoldZipCodes")
    nullableArrayOfNullableStringAdapter.toJson(writer, value_.zipCodes)
    writer.name("Status")
    stringAtNullableStringAdapter.toJson(writer, value_.status)
    writer.name("ValidationResult")
    nullableListOfValidationResultAdapter.toJson(writer, value_.validationResult)
    writer.endObject()
  }
}
