/*
 * Maps SignInRequest between JSON and objects with Moshi. fromJson collects five known keys into
 * locals, then creates an empty SignInRequest and assigns only the properties whose keys were
 * present, so absent keys keep the object's initial values. toJson writes all five keys in order,
 * splitting them between a plain nullable string adapter and a @NullableString-qualified one.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.customer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class SignInRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SignInRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "UserLogin", "UserPassword", "AppVersion", "HardwareId", "TimeZoneId")

    /**
     * Shared by UserLogin and UserPassword, the two properties that may take a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userLogin")

    /**
     * The qualifier is read back from this field by name; this adapter serves AppVersion,
     * HardwareId and TimeZoneId.
     */
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"), "appVersion")

    override fun toString(): String {
        return "GeneratedJsonAdapter(SignInRequest)"
    }

    override fun fromJson(reader: JsonReader): SignInRequest? {
        var userLogin: String? = null
        var userLogin_set = false
        var userPassword: String? = null
        var userPassword_set = false
        var appVersion: String? = null
        var hardwareId: String? = null
        var timeZoneId: String? = null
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
                    userLogin = nullableStringAdapter.fromJson(reader)
                    // Recorded separately because an explicit null must still overwrite the
                    // property, while a missing key must leave it alone.
                    userLogin_set = true
                }
                1 -> {
                    userPassword = nullableStringAdapter.fromJson(reader)
                    userPassword_set = true
                }
                // A null from the qualified adapter throws a JsonDataException; a missing key
                // instead just leaves the property unassigned.
                2 -> appVersion = stringAtNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appVersion", "AppVersion", reader)
                3 -> hardwareId = stringAtNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hardwareId", "HardwareId", reader)
                4 -> timeZoneId = stringAtNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeZoneId", "TimeZoneId", reader)
            }
        }
        reader.endObject()
        // The no-argument constructor supplies the initial values; the assignments below replace
        // only what the JSON carried.
        val result = SignInRequest()
        if (userLogin_set) {
            result.userLogin = userLogin
        }
        if (userPassword_set) {
            result.userPassword = userPassword
        }
        if (appVersion != null) {
            result.appVersion = appVersion
        }
        if (hardwareId != null) {
            result.hardwareId = hardwareId
        }
        if (timeZoneId != null) {
            result.timeZoneId = timeZoneId
        }

        return result
    }

    /**
     * A null request is rejected; wrap this adapter with nullSafe() where a null must be written.
     */
    override fun toJson(writer: JsonWriter, value: SignInRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every key is named even for null values; the writer's serializeNulls setting decides
        // whether those nulls are emitted.
        writer.name("UserLogin")
        nullableStringAdapter.toJson(writer, value.userLogin)

        writer.name("UserPassword")
        nullableStringAdapter.toJson(writer, value.userPassword)

        writer.name("AppVersion")
        stringAtNullableStringAdapter.toJson(writer, value.appVersion)

        writer.name("HardwareId")
        stringAtNullableStringAdapter.toJson(writer, value.hardwareId)

        writer.name("TimeZoneId")
        stringAtNullableStringAdapter.toJson(writer, value.timeZoneId)

        writer.endObject()
    }
}
