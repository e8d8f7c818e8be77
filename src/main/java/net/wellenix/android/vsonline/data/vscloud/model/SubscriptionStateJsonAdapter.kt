/*
 * Converts SubscriptionState to and from a JSON object with six keys. Three adapters are shared: a
 * nullable-Int adapter for Amount and Quantity, a NullableString-qualified adapter for all three
 * strings, and a DateTimeUnspecified-qualified adapter for PayDue. fromJson fills one local per
 * key and clears one mask bit per key seen, then passes the values and the mask to the
 * default-argument constructor. toJson writes all six keys in declaration order.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUnspecified
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class SubscriptionStateJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionState>() {
    /**
     * Option indices 0 to 5 must line up with the when branches and with the bit positions in
     * mask0.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Amount", "Name", "PayDue", "PlanId", "Quantity", "Status")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")

    /**
     * Types.getFieldJsonQualifierAnnotations reads the qualifier back from this field by name, so
     * Moshi returns the adapter for NullableString-qualified strings. Renaming the field without
     * changing the string breaks that lookup.
     */
    @field:NullableString
    private val nullableStringAtNullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtNullableStringAdapter"),
        "name"
    )

    /**
     * The same field-annotation lookup, here selecting the Date adapter qualified by
     * DateTimeUnspecified.
     */
    @field:DateTimeUnspecified
    private val nullableDateAtDateTimeUnspecifiedAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        Types.getFieldJsonQualifierAnnotations(javaClass, "nullableDateAtDateTimeUnspecifiedAdapter"),
        "payDue"
    )

    override fun toString(): String = "GeneratedJsonAdapter(${"SubscriptionState"})"

    @Volatile
    private var constructorRef: Constructor<SubscriptionState>? = null

    override fun fromJson(reader: JsonReader): SubscriptionState {
        // All bits start set, meaning every property uses its default until its key is read.
        var mask0 = -1
        var amount: Int? = null
        var name: String? = null
        var payDue: Date? = null
        var planId: String? = null
        var quantity: Int? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a JSON null is stored as null but
            // still counts as supplied.
            when (reader.selectName(options)) {
                0 -> {
                    amount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAtNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    payDue = nullableDateAtDateTimeUnspecifiedAdapter.fromJson(reader)
                    // Bit n belongs to option index n, so 0xfffffffb clears bit 2 for "PayDue". If
                    // only Amount and PayDue arrive, the mask is 0xfffffffa, which leaves bits 1,
                    // 3, 4 and 5 set for defaults.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    planId = nullableStringAtNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    quantity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    status = nullableStringAtNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole value is discarded, including any nested object or array, so the
                    // reader lands on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter list is the six property types followed by the Int mask and the marker,
        // matching Kotlin's default-argument constructor.
        val localConstructor =
            this.constructorRef
                ?: SubscriptionState::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    Date::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            amount,
            name,
            payDue,
            planId,
            quantity,
            status,
            mask0,
            null
        )
    }

    /**
     * Null properties are passed to the writer as nulls, and whether their keys appear depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: SubscriptionState?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Amount")
        this.nullableIntAdapter.toJson(writer, value.amount)
        writer.name("Name")
        this.nullableStringAtNullableStringAdapter.toJson(writer, value.name)
        writer.name("PayDue")
        this.nullableDateAtDateTimeUnspecifiedAdapter.toJson(writer, value.payDue)
        writer.name("PlanId")
        this.nullableStringAtNullableStringAdapter.toJson(writer, value.planId)
        writer.name("Quantity")
        this.nullableIntAdapter.toJson(writer, value.quantity)
        writer.name("Status")
        this.nullableStringAtNullableStringAdapter.toJson(writer, value.Status)
        writer.endObject()
    }
}
