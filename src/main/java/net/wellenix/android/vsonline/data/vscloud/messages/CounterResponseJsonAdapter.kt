/*
 * Reads and writes CounterResponse as a JSON object with the keys "Statistics", "Status" and
 * "ValidationResult", each value handled by an adapter taken from the Moshi instance passed in.
 * fromJson gathers the values into locals while walking the object, then builds a default
 * CounterResponse and overwrites only what the JSON supplied. toJson writes the three keys in a
 * fixed order.
 */
package net.wellenix.android.vsonline.data.vscloud.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import net.wellenix.android.vsonline.data.vscloud.model.Statistics
import net.wellenix.android.vsonline.data.vscloud.model.ValidationResult
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class CounterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CounterResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Statistics",
            "Status", "ValidationResult")
    private val nullableStatisticsAdapter: JsonAdapter<Statistics?> =
            moshi.adapter(Statistics::class.java, emptySet(), "statistics")
    /**
     * getFieldJsonQualifierAnnotations reads the NullableString annotation on this field and
     * passes it on as a qualifier, so Moshi returns the adapter registered for that qualifier
     * instead of the plain String one.
     */
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java,
                    Types.getFieldJsonQualifierAnnotations(javaClass,
                    "stringAtNullableStringAdapter"), "status")
    private val nullableListOfValidationResultAdapter: JsonAdapter<List<ValidationResult>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ValidationResult::class.java), emptySet(), "validationResult")

    override fun fromJson(reader: JsonReader): CounterResponse {
        var statistics: Statistics? = null
        var status: String? = null
        var validationResult: List<ValidationResult>? = null
        // The _set flags separate an explicit JSON null, which is stored, from an absent key,
        // which keeps the property's default.
        var statistics_set = false
        var validationResult_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    statistics = nullableStatisticsAdapter.fromJson(reader)
                    statistics_set = true
                }
                1 -> {
                    // A JSON null for Status fails the whole read with an error naming both the
                    // property and the key.
                    status = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "Status", reader)
                }
                2 -> {
                    validationResult = nullableListOfValidationResultAdapter.fromJson(reader)
                    validationResult_set = true
                }
            }
        }
        reader.endObject()
        // Properties start at CounterResponse's own defaults, so a body holding only "Status"
        // leaves statistics and validationResult as the no-argument constructor set them.
        return CounterResponse().apply {
            this.statistics = if (statistics_set) statistics else this.statistics
            this.status = status ?: this.status
            this.validationResult = if (validationResult_set) validationResult else
                this.validationResult
        }
    }

    override fun toJson(writer: JsonWriter, value: CounterResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Statistics")
        nullableStatisticsAdapter.toJson(writer, value.statistics)
        writer.name("Status")
        stringAtNullableStringAdapter.toJson(writer, value.status)
        writer.name("ValidationResult")
        nullableListOfValidationResultAdapter.toJson(writer, value.validationResult)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length of the result: 21 characters of prefix, 15 of name and one
     * closing parenthesis.
     */
    override fun toString(): String = StringBuilder(37)
            .append("GeneratedJsonAdapter(").append("CounterResponse").append(')')
            .toString()
}
