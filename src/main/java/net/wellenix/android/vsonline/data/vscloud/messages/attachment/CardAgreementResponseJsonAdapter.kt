/*
 * Reads and writes CardAgreementResponse as a JSON object of five keys, two declared on the class
 * and three inherited. fromJson gathers values into locals, then assigns them onto a newly built
 * response; toJson writes all five keys in one fixed order. Two rules apply: Agreement,
 * SignatureBase64 and ValidationResult accept JSON null, while CardId and Status reject it.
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

class CardAgreementResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardAgreementResponse>() {

    /**
     * Positions 0 to 4 in this list are the branch numbers in fromJson.
     */
    private val options = JsonReader.Options.of(
        "Agreement",
        "SignatureBase64",
        "CardId",
        "Status",
        "ValidationResult")

    /**
     * Nullable String adapter chosen by the qualifiers on this field, shared by Agreement and
     * SignatureBase64 so both may read JSON null.
     */
    @field:NullableString
    private val nullableStringAtNullableStringAdapter = moshi.adapter<String?>(String::class.java,
        Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtNullableStringAdapter"),
        "agreement")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "cardId")

    /**
     * Non-null adapter with the same qualifier, used for Status, so a JSON null Status throws.
     */
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"), "status")

    private val nullableListOfValidationResultAdapter =
        moshi.adapter<List<ValidationResult>?>(Types.newParameterizedType(List::class.java,
        ValidationResult::class.java), emptySet(), "validationResult")

    override fun toString(): String {
        return "GeneratedJsonAdapter(CardAgreementResponse)".toString()
    }

    override fun fromJson(reader: JsonReader): CardAgreementResponse {
        var agreement: String? = null
        var cardId: Long? = null
        var status: String? = null
        var signatureBase64: String? = null
        var validationResult: List<ValidationResult>? = null

        // Each mask gains bit 0x1 once its key is read, which tells a key present with null apart
        // from an absent key; a null local alone cannot.
        var agreementConstructorMask = 0x0
        var signatureBase64ConstructorMask = 0x0
        var validationResultConstructorMask = 0x0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                agreement = nullableStringAtNullableStringAdapter.fromJson(reader)
                agreementConstructorMask = agreementConstructorMask or 0x1
            }

            1 -> {
                signatureBase64 = nullableStringAtNullableStringAdapter.fromJson(reader)
                signatureBase64ConstructorMask = signatureBase64ConstructorMask or 0x1
            }

            2 -> cardId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId",
                "CardId", reader)

            3 -> status = stringAtNullableStringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("status", "Status", reader)

            4 -> {
                validationResult = nullableListOfValidationResultAdapter.fromJson(reader)
                validationResultConstructorMask = validationResultConstructorMask or 0x1
            }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardAgreementResponse().also {
            // Example: {"Agreement":null} sets agreement to null, while {} leaves the starting
            // value in place; the same rule decides SignatureBase64 and ValidationResult.
            it.agreement = if (agreementConstructorMask == 0) it.agreement else agreement

            it.signatureBase64 = if (signatureBase64ConstructorMask == 0)
                it.signatureBase64 else signatureBase64

            // CardId and Status use the elvis form: an absent key keeps the starting value, and a
            // present null has already thrown.
            it.cardId = cardId ?: it.cardId
            it.status = status ?: it.status

            it.validationResult = if (validationResultConstructorMask == 0)
                it.validationResult else validationResult
        }
    }

    /**
     * A null response throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CardAgreementResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Agreement")
        nullableStringAtNullableStringAdapter.toJson(writer, value.agreement)
        writer.name("SignatureBase64")
        nullableStringAtNullableStringAdapter.toJson(writer, value.signatureBase64)
        writer.name("CardId")
        longAdapter.toJson(writer, value.cardId)
        writer.name("Status")
        stringAtNullableStringAdapter.toJson(writer, value.status)
        writer.name("ValidationResult")
        nullableListOfValidationResultAdapter.toJson(writer, value.validationResult)
        writer.endObject()
    }
}
