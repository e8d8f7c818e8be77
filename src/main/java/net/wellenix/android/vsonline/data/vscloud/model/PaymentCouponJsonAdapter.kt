/*
 * Converts PaymentCoupon to and from JSON with Moshi by dispatching on the eight capitalised keys.
 * The constructor resolves one delegate adapter per distinct property type, and both fromJson and
 * toJson route each property through its matching delegate. The two string properties share one
 * qualified adapter, and the two dates share another. fromJson collects values into nullable
 * locals while streaming the object, and builds the coupon only once the whole object has been
 * read.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.util.Date

import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUTC
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class PaymentCouponJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentCoupon>() {

    /**
     * Order matters: selectName returns an index into this list, and the when branches in fromJson
     * are numbered to match. Inserting or reordering a key means renumbering those branches too.
     */
    private val options = JsonReader.Options.of(
        "Amount",
        "Code",
        "DateFrom",
        "DateTo",
        "Description",
        "IsPercents",
        "PaymentCouponId",
        "Percents"
    )

    /**
     * Shared by amount, paymentCouponId and percents, so one lookup serves three properties.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "amount")

    // Qualifier annotations are read back from this field by name.
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"),
            "code"
        )

    /**
     * Uses the same by-name lookup as the string adapter, so the string literal must stay equal to
     * this property's name. This adapter serves both dateFrom and dateTo.
     */
    @field:DateTimeUTC
    private val dateAtDateTimeUTCAdapter: JsonAdapter<Date> =
        moshi.adapter(
            Date::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "dateAtDateTimeUTCAdapter"),
            "dateFrom"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isPercents")

    /**
     * Yields "GeneratedJsonAdapter(PaymentCoupon)", which is 21 + 13 + 1 = 35 characters, matching
     * the builder's initial capacity.
     */
    override fun toString(): String {
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("PaymentCoupon")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): PaymentCoupon {
        // Nullable locals let the final constructor call tell a key that never appeared (still
        // null) from one that was read.
        var amount: Int? = null
        var code: String? = null
        var dateFrom: Date? = null
        var dateTo: Date? = null
        var description: String? = null
        var isPercents: Boolean? = null
        var paymentCouponId: Int? = null
        var percents: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and its name and value are skipped. A key seen twice is
            // simply overwritten, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A delegate returning null stops the parse with unexpectedNull, naming both the
                // Kotlin and the JSON name. The same pattern repeats for every key below.
                0 ->
                    amount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "amount", "Amount", reader
                        )
                1 ->
                    code = stringAtNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "code", "Code", reader
                        )
                2 ->
                    dateFrom = dateAtDateTimeUTCAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "dateFrom", "DateFrom", reader
                        )
                3 ->
                    dateTo = dateAtDateTimeUTCAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "dateTo", "DateTo", reader
                        )
                4 ->
                    description = stringAtNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "description", "Description", reader
                        )
                5 ->
                    isPercents = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isPercents", "IsPercents", reader
                        )
                6 ->
                    paymentCouponId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "paymentCouponId", "PaymentCouponId", reader
                        )
                7 ->
                    percents = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "percents", "Percents", reader
                        )
            }
        }
        // Consumes the closing brace, so the reader is left just after this object for whatever
        // encloses it.
        reader.endObject()
        // Arguments are checked in the order written, so the first missing key is reported. For
        // {"Amount":5,"Code":"A"} the loop fills amount and code, then missingProperty is thrown
        // for dateFrom.
        return PaymentCoupon(
            amount = amount ?: throw Util.missingProperty("amount", "Amount", reader),
            code = code ?: throw Util.missingProperty("code", "Code", reader),
            dateFrom = dateFrom ?: throw Util.missingProperty("dateFrom", "DateFrom", reader),
            dateTo = dateTo ?: throw Util.missingProperty("dateTo", "DateTo", reader),
            description = description
                ?: throw Util.missingProperty("description", "Description", reader),
            isPercents = isPercents
                ?: throw Util.missingProperty("isPercents", "IsPercents", reader),
            paymentCouponId = paymentCouponId
                ?: throw Util.missingProperty("paymentCouponId", "PaymentCouponId", reader),
            percents = percents ?: throw Util.missingProperty("percents", "Percents", reader)
        )
    }

    /**
     * Writes all eight keys every time, in the same order as options, through the same delegates
     * fromJson reads with.
     */
    override fun toJson(writer: JsonWriter, value: PaymentCoupon?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Amount")
        intAdapter.toJson(writer, value.amount)
        writer.name("Code")
        stringAtNullableStringAdapter.toJson(writer, value.code)
        writer.name("DateFrom")
        dateAtDateTimeUTCAdapter.toJson(writer, value.dateFrom)
        writer.name("DateTo")
        dateAtDateTimeUTCAdapter.toJson(writer, value.dateTo)
        writer.name("Description")
        stringAtNullableStringAdapter.toJson(writer, value.description)
        writer.name("IsPercents")
        booleanAdapter.toJson(writer, value.isPercents)
        writer.name("PaymentCouponId")
        intAdapter.toJson(writer, value.paymentCouponId)
        writer.name("Percents")
        intAdapter.toJson(writer, value.percents)
        writer.endObject()
    }
}
