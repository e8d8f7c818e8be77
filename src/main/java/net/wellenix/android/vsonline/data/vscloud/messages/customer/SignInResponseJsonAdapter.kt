/*
 * Maps the sign-in reply between JSON and SignInResponse with Moshi. fromJson reads four known
 * keys into locals, then creates an empty SignInResponse and assigns only what the JSON supplied,
 * so absent keys keep the object's initial values. toJson writes all four keys back in the same
 * order, with CustomerName carrying the organization property.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.customer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.wellenix.android.vsonline.data.vscloud.model.DeviceLocation
import net.wellenix.android.vsonline.data.vscloud.model.ValidationResult
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class SignInResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SignInResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "Locations", "CustomerName", "Status", "ValidationResult")

    /**
     * List elements are non-null in the declared type; the list itself may be null.
     */
    private val nullableListOfDeviceLocationAdapter: JsonAdapter<List<DeviceLocation>?> = moshi.adapter(Types.newParameterizedType(List::class.java, DeviceLocation::class.java), emptySet(), "locations")

    /**
     * The qualifier is read back from this field by name; one instance serves both CustomerName
     * and Status, and each rejects a JSON null.
     */
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"), "organization")

    private val nullableListOfValidationResultAdapter: JsonAdapter<List<ValidationResult>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ValidationResult::class.java), emptySet(), "validationResult")

    override fun toString(): String {
        return "GeneratedJsonAdapter(SignInResponse)"
    }

    override fun fromJson(reader: JsonReader): SignInResponse? {
        var locations: List<DeviceLocation>? = null
        var locations_set = false
        var organization: String? = null
        var status: String? = null
        var validationResult: List<ValidationResult>? = null
        var validationResult_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    // Unknown keys are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    locations = nullableListOfDeviceLocationAdapter.fromJson(reader)
                    // The flag lets an explicit null overwrite the property, while a missing key
                    // leaves the object's initial list in place.
                    locations_set = true
                }
                // The JSON key CustomerName fills organization; a null value throws a
                // JsonDataException naming both the property and the key.
                1 -> organization = stringAtNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("organization", "CustomerName", reader)
                2 -> status = stringAtNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "Status", reader)
                3 -> {
                    validationResult = nullableListOfValidationResultAdapter.fromJson(reader)
                    validationResult_set = true
                }
            }
        }
        reader.endObject()
        // Values are assigned as properties rather than passed to the constructor, since
        // SignInResponse is built with no arguments.
        val result = SignInResponse()
        if (locations_set) {
            result.locations = locations
        }
        // A null local here means the key was absent, never an explicit null, because a JSON null
        // already threw.
        if (organization != null) {
            result.organization = organization
        }
        if (status != null) {
            result.status = status
        }
        if (validationResult_set) {
            result.validationResult = validationResult
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: SignInResponse?) {
        // A null response is rejected; wrap with nullSafe() to allow writing one.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Nulls are still named; the writer's serializeNulls setting decides whether they reach
        // the output.
        writer.beginObject()
        writer.name("Locations")
        nullableListOfDeviceLocationAdapter.toJson(writer, value.locations)

        writer.name("CustomerName")
        stringAtNullableStringAdapter.toJson(writer, value.organization)

        writer.name("Status")
        stringAtNullableStringAdapter.toJson(writer, value.status)

        writer.name("ValidationResult")
        nullableListOfValidationResultAdapter.toJson(writer, value.validationResult)

        writer.endObject()
    }
}
