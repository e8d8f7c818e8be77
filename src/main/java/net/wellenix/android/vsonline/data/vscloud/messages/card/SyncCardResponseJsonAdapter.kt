/*
 * Converts SyncCardResponse objects to and from JSON with Moshi. Adapters for each field type are
 * built once in the constructor, and several of them are chosen by qualifier annotations placed on
 * their own fields. fromJson reads the keys in any order into local variables and records in a bit
 * mask which defaulted constructor arguments were supplied. It then calls the defaults-aware
 * constructor, found by reflection and cached, and assigns the two properties that are set outside
 * the constructor. toJson writes all eight keys in one fixed order.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.wellenix.android.vsonline.data.vscloud.model.ValidationResult
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUTC
import net.wellenix.android.vsonline.data.vscloud.util.NullableInteger
import net.wellenix.android.vsonline.data.vscloud.util.NullableString
import java.lang.reflect.Constructor
import java.util.Date

/**
 * To remove Deprecation warnings
 */
@Suppress("DEPRECATION")
class SyncCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SyncCardResponse>() {

    /**
     * Order matters: selectName returns the position of the key in this list, and the when
     * branches in fromJson match on that position. Keys are case-sensitive, so "idVisitor" matches
     * only in exactly that spelling.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Amount", "CardId", "LastVisit",
        "ResultMessage", "TotalVisits", "idVisitor", "Status", "ValidationResult")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "amount")

    @JvmSuppressWildcards
    @field:DateTimeUTC
    private val nullableDateAtDateTimeUTCAdapter: JsonAdapter<Date?> =
            moshi.adapter(Date::class.java,
                    Types.getFieldJsonQualifierAnnotations(javaClass,
                            "nullableDateAtDateTimeUTCAdapter"), "lastVisit")

    /**
     * Shared by ResultMessage and Status, for both reading and writing.
     */
    @JvmSuppressWildcards
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java,
                    Types.getFieldJsonQualifierAnnotations(javaClass,
                            "stringAtNullableStringAdapter"), "resultMessage")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "totalVisits")

    @JvmSuppressWildcards
    @field:NullableInteger
    private val intAtNullableIntegerAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType,
                    Types.getFieldJsonQualifierAnnotations(javaClass,
                            "intAtNullableIntegerAdapter"), "idVisitor")

    private val nullableListOfValidationResultAdapter: JsonAdapter<List<ValidationResult>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ValidationResult::class.java),
        emptySet(), "validationResult")

    @Volatile
    private var constructorRef: Constructor<SyncCardResponse>? = null

    override fun toString(): String {
        return StringBuilder(38)
            .append("GeneratedJsonAdapter(").append("SyncCardResponse").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): SyncCardResponse {
        var amount: Int? = null
        var cardId: Int? = null
        var lastVisit: Date? = null
        var resultMessage: String? = null
        var totalVisits: Long = 0
        var idVisitor = 0
        var status: String? = null
        var validationResult: List<ValidationResult>? = null
        // A separate flag is needed because null is a valid parsed value, so a null list alone
        // cannot tell an absent key from an explicit null.
        var validationResultSet = false
        // All bits start set, meaning every defaulted parameter uses its default. Bit n matches
        // constructor parameter n, and clearing a bit marks that value as read. Example: if only
        // LastVisit and TotalVisits arrive, mask0 ends as -1 and ~4 and ~16, which is 0xffffffeb.
        // idVisitor (bit 5) then still takes its default, and the 0 passed for it is ignored.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a non-null field fails here, while an absent key is only caught
                // after the loop.
                0 -> amount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "Amount", reader)
                1 -> cardId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardId", "CardId", reader)
                2 -> {
                    lastVisit = nullableDateAtDateTimeUTCAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> resultMessage = stringAtNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("resultMessage", "ResultMessage", reader)
                4 -> {
                    totalVisits = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalVisits", "TotalVisits", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    idVisitor = intAtNullableIntegerAdapter.fromJson(reader)
                            ?:throw Util.unexpectedNull("idVisitor", "idVisitor", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> status = stringAtNullableStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "Status", reader)
                7 -> {
                    validationResult = nullableListOfValidationResultAdapter.fromJson(reader)
                    validationResultSet = true
                }
            }
        }
        reader.endObject()
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // This is the parameter list of the synthetic constructor Kotlin emits for default
            // arguments: the six properties, then the Int mask, then the marker. It must change
            // whenever SyncCardResponse's constructor changes.
            localConstructor = SyncCardResponse::class.java
                    .getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Date::class.java,
                            String::class.java, Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        // Only these three have no constructor default, so their absence is an error. A missing
        // LastVisit, TotalVisits or idVisitor falls back to its default through mask0.
        val localAmount = amount ?: throw Util.missingProperty("amount", "Amount", reader)
        val localCardId = cardId ?: throw Util.missingProperty("cardId", "CardId", reader)
        val localResultMessage = resultMessage
            ?: throw Util.missingProperty("resultMessage", "ResultMessage", reader)
        val newInstance = localConstructor!!.newInstance(
                localAmount,
                localCardId,
                lastVisit,
                localResultMessage,
                totalVisits,
                idVisitor,
                mask0,
                null)
        // Status and ValidationResult are mutable properties outside the constructor, so they are
        // set after building. An absent Status keeps the object's own initial value.
        newInstance.status = status ?: newInstance.status
        // Because of the flag, an explicit JSON null replaces the default, while an absent key
        // keeps it.
        newInstance.validationResult = if (validationResultSet) validationResult else newInstance.validationResult
        return newInstance
    }

    override fun toJson(writer: JsonWriter, value: SyncCardResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. How a null appears depends on the
        // qualified adapters.
        writer.beginObject()
        writer.name("Amount")
        intAdapter.toJson(writer, value.amount)
        writer.name("CardId")
        intAdapter.toJson(writer, value.cardId)
        writer.name("LastVisit")
        nullableDateAtDateTimeUTCAdapter.toJson(writer, value.lastVisit)
        writer.name("ResultMessage")
        stringAtNullableStringAdapter.toJson(writer, value.resultMessage)
        writer.name("TotalVisits")
        longAdapter.toJson(writer, value.totalVisits)
        writer.name("idVisitor")
        intAtNullableIntegerAdapter.toJson(writer, value.idVisitor)
        writer.name("Status")
        stringAtNullableStringAdapter.toJson(writer, value.status)
        writer.name("ValidationResult")
        nullableListOfValidationResultAdapter.toJson(writer, value.validationResult)
        writer.endObject()
    }
}
