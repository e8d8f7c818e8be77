/*
 * Converts CreateDeviceResponse to and from JSON with Moshi. fromJson reads DeviceLogin,
 * DevicePassword, Status and ValidationResult into locals. It then creates the response with its
 * no-argument constructor and assigns only what was found. toJson writes all four keys in that
 * order. A lateinit string whose key was missing stays unassigned, so a later toJson of that
 * object fails when it reads the property.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.customer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import net.wellenix.android.vsonline.data.vscloud.model.ValidationResult
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class CreateDeviceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateDeviceResponse>() {
    /**
     * Indexes 2 and 3, Status and ValidationResult, are properties this adapter sets on the object
     * that CreateDeviceResponse does not declare itself.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("DeviceLogin", "DevicePassword",
            "Status", "ValidationResult")

    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
                    "stringAtNullableStringAdapter"), "login")

    /**
     * Built from the parameterized type List<ValidationResult> with no qualifiers, and it accepts
     * a JSON null for the list.
     */
    private val nullableListOfValidationResultAdapter: JsonAdapter<List<ValidationResult>?> =
            moshi.adapter<List<ValidationResult>?>(Types.newParameterizedType(List::class.java,
                    ValidationResult::class.java), emptySet(), "validationResult")

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("CreateDeviceResponse")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CreateDeviceResponse {
        var login: String? = null
        var password: String? = null
        var status: String? = null
        var validationResult: List<ValidationResult>? = null
        // Records whether ValidationResult appeared, so an explicit null overwrites the list while
        // an absent key leaves it as it was.
        var validationResult_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Login, password and status reject a JSON null through unexpectedNull, but an
                // absent key raises no error.
                0 -> login = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login",
                        "DeviceLogin", reader)
                1 -> password = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                        "DevicePassword", reader)
                2 -> status = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "Status", reader)
                3 -> {
                    validationResult = nullableListOfValidationResultAdapter.fromJson(reader)
                    validationResult_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateDeviceResponse().apply {
            // let runs only when the key was read, and nothing checks for a missing key, so an
            // absent DeviceLogin leaves login uninitialized.
            login?.let { this.login = it }
            password?.let { this.password = it }
            this.status = status ?: this.status
            // Example: "ValidationResult":null sets the list to null, while with the key missing
            // the object's previous list stays.
            this.validationResult = if (validationResult_set) validationResult else this.validationResult
        }
    }

    override fun toJson(writer: JsonWriter, value: CreateDeviceResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("DeviceLogin")
        stringAtNullableStringAdapter.toJson(writer, value.login)
        writer.name("DevicePassword")
        stringAtNullableStringAdapter.toJson(writer, value.password)
        writer.name("Status")
        stringAtNullableStringAdapter.toJson(writer, value.status)
        writer.name("ValidationResult")
        nullableListOfValidationResultAdapter.toJson(writer, value.validationResult)
        writer.endObject()
    }
}
