/*
 * Converts VerificationResultPayload to and from a JSON object with seventeen named properties,
 * handing each property's value to a Moshi adapter obtained once at construction. Reading stores
 * each recognised key in a local and records which keys appeared in a bitmask. It then builds the
 * payload through Kotlin's default-arguments constructor, so absent keys keep their declared
 * defaults. That constructor is found by reflection on the first read and cached. Writing emits
 * every property name in a fixed order, however the object was read.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerificationResultPayloadJsonAdapter(moshi: Moshi) :
        JsonAdapter<VerificationResultPayload>() {

    /**
     * The capacity of 47 is exactly the result's length: 21 characters for the prefix with its
     * opening parenthesis, 25 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("VerificationResultPayload")
        append(')')
    }

    /**
     * Key table for selectName. A key's position here is its branch number in fromJson's when, and
     * that branch clears the mask bit of the same index. Reordering or inserting a key therefore
     * means renumbering the branches, the bits and the constructor argument order together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "workflowOutcome",
            "primaryResult",
            "checkpointScore",
            "authenticationScore",
            "validationScore",
            "verificationScore",
            "transactionDetail",
            "addressVerificationResult",
            "addressUnitMismatchResult",
            "addressTypeResult",
            "addressHighRiskResult",
            "ssnResult",
            "ssnDetail",
            "ssnFinderDetails",
            "dateOfBirthResult",
            "dateOfBirth",
            "questions")

    /**
     * One adapter serves all eight Message properties: workflowOutcome, primaryResult and the
     * address, ssn and dateOfBirth results. The name passed is only that of the first property
     * using it.
     */
    private val nullableMessageAdapter: JsonAdapter<Message?> =
            moshi.adapter(Message::class.java, emptySet(), "workflowOutcome")

    /**
     * Boxed Integer rather than primitive int, so a JSON null can be read into and written from
     * the four nullable score properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "checkpointScore")

    private val nullableTransactionDetailAdapter: JsonAdapter<TransactionDetail?> =
            moshi.adapter(TransactionDetail::class.java, emptySet(), "transactionDetail")

    private val nullableSsnDetailAdapter: JsonAdapter<SsnDetail?> =
            moshi.adapter(SsnDetail::class.java, emptySet(), "ssnDetail")

    /**
     * Built for the parameterized type Collection<SsnDetail>, so the JSON array is read element by
     * element with the SsnDetail adapter.
     */
    private val nullableCollectionOfNullableSsnDetailAdapter:
            JsonAdapter<Collection<SsnDetail?>?> =
            moshi.adapter(Types.newParameterizedType(Collection::class.java, SsnDetail::class.java), emptySet(), "ssnFinderDetails")

    private val nullableDatePartsAdapter: JsonAdapter<DateParts?> =
            moshi.adapter(DateParts::class.java, emptySet(), "dateOfBirth")

    private val nullableCollectionOfNullableQuestionAdapter:
            JsonAdapter<Collection<Question?>?> =
            moshi.adapter(Types.newParameterizedType(Collection::class.java, Question::class.java), emptySet(), "questions")

    @Volatile
    private var constructorRef: Constructor<VerificationResultPayload>? = null

    /**
     * Keys may arrive in any order and may be missing or repeated; a repeated key overwrites the
     * earlier value. A local left null is still passed, but unless its bit was cleared the
     * constructor replaces it with the default.
     */
    override fun fromJson(reader: JsonReader): VerificationResultPayload {
        var workflowOutcome: Message? = null
        var primaryResult: Message? = null
        var checkpointScore: Int? = null
        var authenticationScore: Int? = null
        var validationScore: Int? = null
        var verificationScore: Int? = null
        var transactionDetail: TransactionDetail? = null
        var addressVerificationResult: Message? = null
        var addressUnitMismatchResult: Message? = null
        var addressTypeResult: Message? = null
        var addressHighRiskResult: Message? = null
        var ssnResult: Message? = null
        var ssnDetail: SsnDetail? = null
        var ssnFinderDetails: Collection<SsnDetail?>? = null
        var dateOfBirthResult: Message? = null
        var dateOfBirth: DateParts? = null
        var questions: Collection<Question?>? = null
        // Bitmask for the default-arguments constructor: a set bit i makes it use the default for
        // parameter i. Starting at -1 sets all 32 bits, so every property defaults until its key
        // is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, so extra fields
                    // don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    workflowOutcome = nullableMessageAdapter.fromJson(reader)
                    // Clears only bit 0: -1 and 0xFFFFFFFE gives -2. Parameter 0 then takes the
                    // read value even when that value is JSON null. Each later branch clears bit n
                    // for key n in the same way.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    primaryResult = nullableMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    checkpointScore = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    authenticationScore = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    validationScore = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    verificationScore = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    transactionDetail = nullableTransactionDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    addressVerificationResult = nullableMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    addressUnitMismatchResult = nullableMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    addressTypeResult = nullableMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    addressHighRiskResult = nullableMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    ssnResult = nullableMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    ssnDetail = nullableSsnDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    ssnFinderDetails = nullableCollectionOfNullableSsnDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    dateOfBirthResult = nullableMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    dateOfBirth = nullableDatePartsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    questions = nullableCollectionOfNullableQuestionAdapter.fromJson(reader)
                    // Bit 16 is the highest one used. Once all 17 keys are read, the mask is
                    // 0xFFFE0000, with the unused upper bits still set.
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for the
        // caller.
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST", "UNNECESSARY_NOT_NULL_ASSERTION")
        val localConstructorRef:
                Constructor<VerificationResultPayload> =
                this.constructorRef ?:
                VerificationResultPayload::class.java.getDeclaredConstructor(
                        Message::class.java,
                        Message::class.java,
                        java.lang.Integer::class.java,
                        java.lang.Integer::class.java,
                        java.lang.Integer::class.java,
                        java.lang.Integer::class.java,
                        TransactionDetail::class.java,
                        Message::class.java,
                        Message::class.java,
                        Message::class.java,
                        Message::class.java,
                        Message::class.java,
                        SsnDetail::class.java,
                        Collection::class.java,
                        Message::class.java,
                        DateParts::class.java,
                        Collection::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        // Arguments follow the constructor's declared order, then mask0, then null for the
        // Util.DEFAULT_CONSTRUCTOR_MARKER slot. An exception thrown inside the constructor reaches
        // the caller wrapped in InvocationTargetException.
        return localConstructorRef.newInstance(
                workflowOutcome,
                primaryResult,
                checkpointScore,
                authenticationScore,
                validationScore,
                verificationScore,
                transactionDetail,
                addressVerificationResult,
                addressUnitMismatchResult,
                addressTypeResult,
                addressHighRiskResult,
                ssnResult,
                ssnDetail,
                ssnFinderDetails,
                dateOfBirthResult,
                dateOfBirth,
                questions,
                mask0,
                null
        )
    }

    /**
     * Writes every property, nulls included, as a name followed by its adapter's output, in the
     * same order as options.
     */
    override fun toJson(writer: JsonWriter, value: VerificationResultPayload?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("workflowOutcome")
        nullableMessageAdapter.toJson(writer, value.workflowOutcome)
        writer.name("primaryResult")
        nullableMessageAdapter.toJson(writer, value.primaryResult)
        writer.name("checkpointScore")
        nullableIntAdapter.toJson(writer, value.checkpointScore)
        writer.name("authenticationScore")
        nullableIntAdapter.toJson(writer, value.authenticationScore)
        writer.name("validationScore")
        nullableIntAdapter.toJson(writer, value.validationScore)
        writer.name("verificationScore")
        nullableIntAdapter.toJson(writer, value.verificationScore)
        writer.name("transactionDetail")
        nullableTransactionDetailAdapter.toJson(writer, value.transactionDetail)
        writer.name("addressVerificationResult")
        nullableMessageAdapter.toJson(writer, value.addressVerificationResult)
        writer.name("addressUnitMismatchResult")
        nullableMessageAdapter.toJson(writer, value.addressUnitMismatchResult)
        writer.name("addressTypeResult")
        nullableMessageAdapter.toJson(writer, value.addressTypeResult)
        writer.name("addressHighRiskResult")
        nullableMessageAdapter.toJson(writer, value.addressHighRiskResult)
        writer.name("ssnResult")
        nullableMessageAdapter.toJson(writer, value.ssnResult)
        writer.name("ssnDetail")
        nullableSsnDetailAdapter.toJson(writer, value.ssnDetail)
        writer.name("ssnFinderDetails")
        nullableCollectionOfNullableSsnDetailAdapter.toJson(
                writer,
                value.ssnFinderDetails)
        writer.name("dateOfBirthResult")
        nullableMessageAdapter.toJson(writer, value.dateOfBirthResult)
        writer.name("dateOfBirth")
        nullableDatePartsAdapter.toJson(writer, value.dateOfBirth)
        writer.name("questions")
        nullableCollectionOfNullableQuestionAdapter.toJson(writer, value.questions)
        writer.endObject()
    }
}
