/*
 * Converts HistoryResponse to and from a JSON object with the keys Cards, TotalPages, Status and
 * ValidationResult. Each value goes through its own Moshi adapter, built once in the constructor.
 * fromJson collects the values into locals while it scans the keys. It then passes cards and
 * totalPages to the constructor and assigns status and validationResult afterwards, so a missing
 * key can leave the object's own starting value in place. toJson writes all four names in a fixed
 * order.
 */
package net.wellenix.android.vsonline.data.vscloud.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import net.wellenix.android.vsonline.data.vscloud.model.Card
import net.wellenix.android.vsonline.data.vscloud.model.ValidationResult
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class HistoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryResponse>() {
  /**
   * selectName returns the index of the matching key, so "TotalPages" gives 1, and the when
   * branches below must follow this order. Matching is exact, so a key spelled "cards" gives -1
   * and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Cards", "TotalPages", "Status", "ValidationResult")
  private val nullableListOfCardAdapter: JsonAdapter<List<Card>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Card::class.java), emptySet(), "cards")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalPages")
  /**
   * getFieldJsonQualifierAnnotations reads the NullableString annotation back from this field at
   * run time, so Moshi picks the adapter registered for that qualifier.
   */
  @field:NullableString
  private val stringAtNullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"), "status")
  private val nullableListOfValidationResultAdapter:
		JsonAdapter<List<ValidationResult>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ValidationResult::class.java), emptySet(), "validationResult")

  /**
   * Capacity 37 is the exact length of the result: 21 for the prefix, 15 for "HistoryResponse" and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HistoryResponse").append(')') }

  override fun fromJson(reader: JsonReader): HistoryResponse {
    var cards: List<Card>? = null
    var totalPages: Int? = null
    var status: String? = null
    var validationResult: List<ValidationResult>? = null
    // Records whether ValidationResult appeared at all, so an explicit null can be told apart from
    // a missing key.
    var validationResultSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cards = nullableListOfCardAdapter.fromJson(reader)
        1 -> totalPages = nullableIntAdapter.fromJson(reader)
        // A null Status fails with a JsonDataException that names both status and Status.
        2 -> status = stringAtNullableStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "Status", reader)
        3 -> {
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
    return HistoryResponse(
        cards = cards,
        totalPages = totalPages
    ).apply {
      // status can only be null here when the key was absent, and then the object keeps its
      // starting value. For example, {"Status":"OK","Extra":1} sets "OK", skips Extra and leaves
      // validationResult untouched.
      this.status = status ?: this.status
      // Unlike status, an explicit null ValidationResult does overwrite the starting value.
      this.validationResult = if (validationResultSet) validationResult else this.validationResult
    }
  }

  override fun toJson(writer: JsonWriter, value: HistoryResponse?) {
    // A null value is rejected rather than written, so callers that may pass null need the
    // nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Cards")
    nullableListOfCardAdapter.toJson(writer, value.cards)
    writer.name("TotalPages")
    nullableIntAdapter.toJson(writer, value.totalPages)
    writer.name("Status")
    stringAtNullableStringAdapter.toJson(writer, value.status)
    writer.name("ValidationResult")
    nullableListOfValidationResultAdapter.toJson(writer, value.validationResult)
    writer.endObject()
  }
}
