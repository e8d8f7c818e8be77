/*
 * Converts a GroupRequest to and from a JSON object with seven keys, CompanyId through TimeZoneId.
 * Reading walks the object once and matches each key against options by index. Each value is
 * decoded with one of three delegate adapters, and the results are then copied onto a freshly
 * constructed GroupRequest. Writing emits all seven keys in the same fixed order through the same
 * delegates. The order of options, the when indices in fromJson and the delegate chosen for each
 * key must stay in step.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class GroupRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GroupRequest>() {
    /**
     * selectName returns the position of a key in this list, so 0 is CompanyId and 6 is
     * TimeZoneId. Reordering the list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CompanyId", "IsLive", "Login", "Password",
            "AppVersion", "HardwareId", "TimeZoneId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "companyId")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isLive")
    /**
     * The qualifier annotations are read back from this very field by its name, so renaming the
     * property breaks the lookup unless the string changes too. The resulting adapter serves
     * AppVersion, HardwareId and TimeZoneId.
     */
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"), "appVersion")

    override fun toString(): String {
        // Capacity 34 is the exact length of the result: 21 for the prefix, 12 for GroupRequest
        // and 1 for the closing parenthesis.
        return StringBuilder(34).run {
            append("GeneratedJsonAdapter(").append("GroupRequest").append(')')
            toString()
        }
    }

    override fun fromJson(reader: JsonReader): GroupRequest {
        // Each local stays null until its key is seen, which lets the copy step below tell a
        // missing key from a present one.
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
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here fails the read with a JsonDataException that names both the
                // property and the JSON key. A repeated key simply overwrites the earlier value.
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
        reader.endObject()
        // Each missing key falls back to whatever the no-argument constructor left in that
        // property; an absent Login, for example, keeps the default login.
        return GroupRequest().apply {
            this.companyId = companyId ?: this.companyId
            this.isLive = isLive ?: this.isLive
            this.login = login ?: this.login
            this.password = password ?: this.password
            this.appVersion = appVersion ?: this.appVersion
            this.hardwareId = hardwareId ?: this.hardwareId
            this.timeZoneId = timeZoneId ?: this.timeZoneId
        }
    }

    override fun toJson(writer: JsonWriter, value: GroupRequest?) {
        // Null input is rejected, so callers that must write null have to wrap this adapter with
        // nullSafe().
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
