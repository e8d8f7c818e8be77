/*
 * Maps the dictionaries reply between JSON and DictionariesResponse with Moshi. fromJson reads up
 * to four known keys into locals. It then builds the object through a reflective constructor that
 * takes the two lists plus a presence mask, and assigns Status and ValidationResult afterwards.
 * toJson always writes all four keys in a fixed order.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.customer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import net.wellenix.android.vsonline.data.vscloud.model.Country
import net.wellenix.android.vsonline.data.vscloud.model.ValidationResult
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class DictionariesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DictionariesResponse>() {

    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "Industries", "Countries", "Status", "ValidationResult")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "industries")

    private val nullableListOfNullableCountryAdapter: JsonAdapter<List<Country?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Country::class.java), emptySet(), "countries")

    /**
     * The qualifier on this field is read back by field name in the initializer, so renaming the
     * field breaks that lookup.
     */
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"), "status")

    private val nullableListOfValidationResultAdapter: JsonAdapter<List<ValidationResult>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ValidationResult::class.java), emptySet(), "validationResult")

    /**
     * Filled on first read; concurrent first calls may each look the constructor up before one
     * result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<DictionariesResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(DictionariesResponse)"
    }

    override fun fromJson(reader: JsonReader): DictionariesResponse? {
        var industries: List<String?>? = null
        var countries: List<Country?>? = null
        var status: String? = null
        var validationResult: List<ValidationResult>? = null
        var validationResult_set = false

        // A cleared bit marks a constructor argument that was present in the JSON
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    // Unknown keys are skipped; a repeated known key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    industries = nullableListOfNullableStringAdapter.fromJson(reader)
                    // Bit 0 is industries and bit 1 is countries. An explicit JSON null also
                    // clears its bit, so null is passed rather than the default. With only
                    // Industries present, mask ends as 0xfffffffe and countries gets its declared
                    // default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    countries = nullableListOfNullableCountryAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                // A null here throws a JsonDataException naming both the property and the JSON
                // key.
                2 -> status = stringAtNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "Status", reader)
                3 -> {
                    validationResult = nullableListOfValidationResultAdapter.fromJson(reader)
                    // The flag separates a missing key, which keeps the object's own value, from
                    // an explicit null, which overwrites it.
                    validationResult_set = true
                }
            }
        }
        reader.endObject()
        // This constructor takes both lists, the mask and a marker slot, which is filled with
        // null; each mask bit still set makes Kotlin use that parameter's declared default.
        val localConstructor: Constructor<DictionariesResponse> = this.constructorRef
                ?: DictionariesResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        val result = localConstructor.newInstance(industries, countries, mask, null)
        if (status != null) {
            result.status = status
        }
        if (validationResult_set) {
            result.validationResult = validationResult
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: DictionariesResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null properties are still named here; the writer's serializeNulls setting decides
        // whether they appear in the output.
        writer.beginObject()
        writer.name("Industries")
        nullableListOfNullableStringAdapter.toJson(writer, value.industries)

        writer.name("Countries")
        nullableListOfNullableCountryAdapter.toJson(writer, value.countries)

        writer.name("Status")
        stringAtNullableStringAdapter.toJson(writer, value.status)

        writer.name("ValidationResult")
        nullableListOfValidationResultAdapter.toJson(writer, value.validationResult)

        writer.endObject()
    }
}
