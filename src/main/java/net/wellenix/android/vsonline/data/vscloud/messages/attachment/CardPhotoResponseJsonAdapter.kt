/*
 * Converts a CardPhotoResponse to and from JSON through Moshi. CardPhotoBase64 is the only
 * constructor argument and must be present. CardId, Status and ValidationResult are read into
 * local variables and applied after construction, and only when their keys appeared. toJson writes
 * all four keys in the same order as options.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.wellenix.android.vsonline.data.vscloud.model.ValidationResult
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class CardPhotoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CardPhotoResponse>() {
  /**
   * Each name's index is its branch number in fromJson, so "ValidationResult" is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CardPhotoBase64", "CardId",
      "Status", "ValidationResult")

  @field:NullableString
  private val stringAtNullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      Types.getFieldJsonQualifierAnnotations(CardPhotoResponseJsonAdapter::class.java,
      "stringAtNullableStringAdapter"), "cardPhotoBase64")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "cardId")

  /**
   * This adapter is built for the parameterized type List<ValidationResult>, and it may yield
   * null.
   */
  private val nullableListOfValidationResultAdapter: JsonAdapter<List<ValidationResult>?> =
      moshi.adapter<List<ValidationResult>?>(Types.newParameterizedType(List::class.java,
      ValidationResult::class.java), emptySet(), "validationResult")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CardPhotoResponse").append(')') }

  /**
   * The Set flags separate an absent key from one that was read.
   */
  override fun fromJson(reader: JsonReader): CardPhotoResponse {
    var cardPhotoBase64: String? = null
    var cardId: Long? = null
    var cardIdSet = false
    var status: String? = null
    var validationResult: List<ValidationResult>? = null
    var validationResultSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is rejected even though the adapter is nullable.
        0 -> cardPhotoBase64 = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardPhotoBase64",
            "CardPhotoBase64", reader)
        1 -> {
          // cardIdSet tells a present CardId from an absent one.
          cardId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "CardId", reader)
          cardIdSet = true
        }
        2 -> status = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "Status",
            reader)
        3 -> {
          // An explicit JSON null is kept, and the flag makes it overwrite the inherited value.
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
    // A body without CardPhotoBase64 throws missingProperty before the other fields are applied.
    return CardPhotoResponse(
      cardPhotoBase64 = cardPhotoBase64 ?: throw Util.missingProperty("cardPhotoBase64",
          "CardPhotoBase64", reader)).apply {
      // For {"CardPhotoBase64":"x"} cardId, status and validationResult keep their inherited
      // values.
      this.cardId = if (cardIdSet) cardId!! else this.cardId
      this.status = status ?: this.status
      this.validationResult = if (validationResultSet) validationResult else this.validationResult
    }
  }

  /**
   * A null value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: CardPhotoResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CardPhotoBase64")
    stringAtNullableStringAdapter.toJson(writer, value.cardPhotoBase64)
    writer.name("CardId")
    longAdapter.toJson(writer, value.cardId)
    writer.name("Status")
    stringAtNullableStringAdapter.toJson(writer, value.status)
    writer.name("ValidationResult")
    nullableListOfValidationResultAdapter.toJson(writer, value.validationResult)
    writer.endObject()
  }
}
