/*
 * Converts SignUpResponse objects to and from JSON with Moshi, mapping the service's capitalised
 * keys onto the Kotlin properties. Construction takes a Moshi instance and resolves three delegate
 * adapters once: a NullableString-qualified one shared by all six string properties, and one for
 * each of the two lists. fromJson reads keys in any order into locals, then copies them onto a
 * freshly constructed SignUpResponse, so absent keys leave whatever the no-argument constructor
 * set. toJson always writes all eight keys in a fixed order.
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

/**
 * JsonAdapter for SignUpResponse.
 *
 * String properties are read and written through an adapter qualified with [NullableString].
 */
@Suppress(
    "DEPRECATION", "unused", "ArrayInDataClass", "EqualsOrHashCode", "SpellCheckingInspection",
    "RedundantVisibilityModifier"
)
public class SignUpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SignUpResponse>() {
    /**
     * Key table for selectName: a name's position here is the index that the when in fromJson
     * handles, so "DeviceLogin" is 0 and "ValidationResult" is 7, and reordering this list means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "DeviceLogin",
        "DevicePassword",
        "UserLogin",
        "UserPassword",
        "Locations",
        "CustomerName",
        "Status",
        "ValidationResult"
    )

    // The qualifier annotations are looked up by this field's name.
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"),
        "deviceLogin"
    )

    private val nullableListOfDeviceLocationAdapter:
            JsonAdapter<List<DeviceLocation>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DeviceLocation::class.java),
            emptySet(), "locations")

    private val nullableListOfValidationResultAdapter:
            JsonAdapter<List<ValidationResult>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ValidationResult::class.java),
            emptySet(), "validationResult")

    /**
     * The capacity 36 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 14 for "SignUpResponse" and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SignUpResponse").append(')')
    }

    /**
     * Consumes one JSON object. Each recognised key overwrites its local, so a repeated key keeps
     * its last value. Unknown keys are skipped together with their values, including nested
     * objects or arrays.
     */
    public override fun fromJson(reader: JsonReader): SignUpResponse {
        var deviceLogin: String? = null
        var devicePassword: String? = null
        var userLogin: String? = null
        var userPassword: String? = null
        var locations: List<DeviceLocation>? = null
        // Records whether the Locations key appeared at all, because a null local alone can't tell
        // an explicit JSON null from an absent key; validationResult_set does the same for
        // ValidationResult.
        var locations_set = false
        var organization: String? = null
        var status: String? = null
        var validationResult: List<ValidationResult>? = null
        var validationResult_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A string field may be missing but not null: if the qualified adapter returns
                // null, Util.unexpectedNull builds a JsonDataException naming both deviceLogin and
                // the JSON key DeviceLogin, and reading stops; the other five string branches keep
                // the same rule.
                0 -> deviceLogin = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceLogin",
                        "DeviceLogin", reader)
                1 -> devicePassword = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devicePassword",
                        "DevicePassword", reader)
                2 -> userLogin = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userLogin",
                        "UserLogin", reader)
                3 -> userPassword = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userPassword",
                        "UserPassword", reader)
                4 -> {
                    locations = nullableListOfDeviceLocationAdapter.fromJson(reader)
                    locations_set = true
                }
                // The JSON key CustomerName fills the property organization, so the JSON and
                // Kotlin names differ here and in toJson.
                5 -> organization = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("organization",
                        "CustomerName", reader)
                6 -> status = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "Status", reader)
                7 -> {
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
        // Values are assigned after construction rather than passed to a constructor, so only keys
        // present in the input change the object.
        return SignUpResponse().apply {
            deviceLogin?.let { this.deviceLogin = it }
            devicePassword?.let { this.devicePassword = it }
            userLogin?.let { this.userLogin = it }
            userPassword?.let { this.userPassword = it }
            // Example: {"Locations": null} sets locations to null, while input with no Locations
            // key keeps the value SignUpResponse() gave it.
            this.locations = if (locations_set) locations else this.locations
            organization?.let { this.organization = it }
            this.status = status ?: this.status
            this.validationResult = if (validationResult_set) validationResult else this.validationResult
        }
    }

    /**
     * Rejects a null value itself, then writes every key even when its property is null. Each
     * value is passed unchanged to the matching delegate, so that adapter decides how a null
     * string or list appears in the output.
     */
    public override fun toJson(writer: JsonWriter, value: SignUpResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("DeviceLogin")
        stringAtNullableStringAdapter.toJson(writer, value.deviceLogin)
        writer.name("DevicePassword")
        stringAtNullableStringAdapter.toJson(writer, value.devicePassword)
        writer.name("UserLogin")
        stringAtNullableStringAdapter.toJson(writer, value.userLogin)
        writer.name("UserPassword")
        stringAtNullableStringAdapter.toJson(writer, value.userPassword)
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
