/*
 * Maps ResourcesRequest to and from a JSON object with the same seven keys handled for
 * GroupRequest. fromJson collects each recognized value into a local and rejects nulls. Only after
 * the object closes does it build a ResourcesRequest and copy the values it saw onto it. toJson
 * writes every key in options order, using the same delegate for each key as reading does. The
 * request class declares no fields itself, so every property touched here comes from
 * DeviceRequest.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class ResourcesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ResourcesRequest>() {
    /**
     * selectName returns the position in this list, so branch 4 of fromJson handles AppVersion.
     * Keep positions and branches aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CompanyId", "IsLive", "Login", "Password",
            "AppVersion", "HardwareId", "TimeZoneId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "companyId")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isLive")
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"), "appVersion")

    override fun toString(): String {
        // 38 characters: the 21-character prefix, 16 for ResourcesRequest and 1 for the closing
        // parenthesis.
        return StringBuilder(38).run {
            append("GeneratedJsonAdapter(").append("ResourcesRequest").append(')')
            toString()
        }
    }

    override fun fromJson(reader: JsonReader): ResourcesRequest {
        var companyId: String? = null
        var isLive: Boolean? = null
        var login: String? = null
        var password: String? = null
        var appVersion: String? = null
        var hardwareId: String? = null
        var timeZoneId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name makes selectName return -1, which routes to the skip branch.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If any of the seven values is JSON null, or its delegate decodes it to null,
                // parsing ends with a JsonDataException.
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
            }
        }
        // The closing brace must be consumed so the reader is left after this object for the
        // caller.
        reader.endObject()
        // The Elvis operator keeps the constructor default for each key the JSON omitted; a body
        // with only CompanyId, for example, changes only companyId.
        return ResourcesRequest().apply {
            this.companyId = companyId ?: this.companyId
            this.isLive = isLive ?: this.isLive
            this.login = login ?: this.login
            this.password = password ?: this.password
            this.appVersion = appVersion ?: this.appVersion
            this.hardwareId = hardwareId ?: this.hardwareId
            this.timeZoneId = timeZoneId ?: this.timeZoneId
        }
    }

    override fun toJson(writer: JsonWriter, value: ResourcesRequest?) {
        // Throws instead of writing null, so wrap with nullSafe() when the value may be absent.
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
