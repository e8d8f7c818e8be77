/*
 * Reads and writes TagRequest JSON with Moshi for seven keys, from CompanyId to TimeZoneId. A
 * plain String adapter handles CompanyId, Login and Password, and a primitive Boolean adapter
 * handles IsLive. A @NullableString-qualified String adapter handles AppVersion, HardwareId and
 * TimeZoneId. fromJson fills locals, then copies each non-null one onto a newly constructed
 * TagRequest. toJson emits all seven keys in the same order as the options table.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class TagRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TagRequest>() {
    /**
     * selectName returns the position in this list, and the when branches 0 to 6 in fromJson
     * depend on it, so reordering names without updating the branches would assign values to the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CompanyId", "IsLive",
            "Login", "Password", "AppVersion", "HardwareId", "TimeZoneId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "companyId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isLive")

    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass,
            "stringAtNullableStringAdapter"), "appVersion")

    /**
     * 32 is 21 prefix characters, 10 for TagRequest and the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TagRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): TagRequest {
        var companyId: String? = null
        var isLive: Boolean? = null
        var login: String? = null
        var password: String? = null
        var appVersion: String? = null
        var hardwareId: String? = null
        var timeZoneId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Every key that is present must decode to non-null, and that includes the
                // qualified ones; a JSON null ends parsing with an exception naming the Kotlin
                // property and the JSON key.
                0 -> companyId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("companyId", "CompanyId", reader)
                1 -> isLive = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isLive", "IsLive", reader)
                2 -> login = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("login", "Login", reader)
                3 -> password = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("password", "Password", reader)
                4 -> appVersion = stringAtNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appVersion", "AppVersion", reader)
                5 -> hardwareId = stringAtNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hardwareId", "HardwareId", reader)
                6 -> timeZoneId = stringAtNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeZoneId", "TimeZoneId", reader)
                -1 -> {
                    // Keys outside the table are skipped, both name and value, so extra fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys missing from the JSON leave each property at whatever TagRequest() initially holds;
        // for example, JSON with only IsLive true sets isLive and keeps the other six.
        return TagRequest().apply {
            this.companyId = companyId ?: this.companyId
            this.isLive = isLive ?: this.isLive
            this.login = login ?: this.login
            this.password = password ?: this.password
            this.appVersion = appVersion ?: this.appVersion
            this.hardwareId = hardwareId ?: this.hardwareId
            this.timeZoneId = timeZoneId ?: this.timeZoneId
        }
    }

    override fun toJson(writer: JsonWriter, value: TagRequest?) {
        // Callers that need null output must wrap this adapter with nullSafe(), since this method
        // rejects a null value outright.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CompanyId")
        stringAdapter.toJson(writer, value.companyId)
        writer.name("IsLive")
        booleanAdapter.toJson(writer, value.isLive)
        writer.name("Login")
        stringAdapter.toJson(writer, value.login)
        writer.name("Password")
        stringAdapter.toJson(writer, value.password)
        writer.name("AppVersion")
        stringAtNullableStringAdapter.toJson(writer, value.appVersion)
        writer.name("HardwareId")
        stringAtNullableStringAdapter.toJson(writer, value.hardwareId)
        writer.name("TimeZoneId")
        stringAtNullableStringAdapter.toJson(writer, value.timeZoneId)
        writer.endObject()
    }
}
