/*
 * Converts between JSON objects and CheckHashesRequest instances using Moshi. fromJson reads four
 * hash counts, which may be null, and seven inherited request fields, which must not be null when
 * present. It builds the object from the four counts with its plain constructor, then overwrites
 * each inherited field whose key appeared. toJson writes all eleven keys in a fixed order through
 * the same delegate adapters.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.wellenix.android.vsonline.data.vscloud.util.NullableInteger
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

/**
 *  Class to handle parsing of JSON data into a [CheckHashesRequest] object
 *
 */
class CheckHashesRequestJsonAdapter internal constructor(moshi: Moshi) :
    JsonAdapter<CheckHashesRequest>() {

    /**
     * Indices 0 to 3 are the constructor parameters and 4 to 10 are the fields set after
     * construction. This order must match the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "AlertList",
        "Tags",
        "GroupRecords",
        "GoldenPostalCodes",
        "CompanyId",
        "IsLive",
        "Login",
        "Password",
        "AppVersion",
        "HardwareId",
        "TimeZoneId"
    )

    /**
     * All four counts share this adapter. Its NullableInteger qualifier is read from this field's
     * annotation, so Moshi supplies the adapter registered for that qualifier.
     */
    @field:NullableInteger
    private val nullableIntAtNullableIntegerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            Types.getFieldJsonQualifierAnnotations(javaClass, "nullableIntAtNullableIntegerAdapter"),
            "alerts"
        )

    /**
     * This unqualified adapter serves CompanyId, Login and Password. If it returns null, fromJson
     * turns that into an exception.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "companyId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isLive")

    /**
     * This adapter serves AppVersion, HardwareId and TimeZoneId, yet fromJson still rejects a null
     * it yields for any of them.
     */
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"),
            "appVersion"
        )

    override fun toString(): String {
        // The capacity 40 is the 21-character prefix, plus the 18-character class name, plus the
        // closing parenthesis.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("CheckHashesRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CheckHashesRequest {
        var alerts: Int? = null
        var tags: Int? = null
        var groupRecords: Int? = null
        var zipCodes: Int? = null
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
                // For the four counts, an explicit null and a missing key both leave the value
                // null, so the two cases cannot be told apart afterwards.
                0 -> alerts = nullableIntAtNullableIntegerAdapter.fromJson(reader)
                1 -> tags = nullableIntAtNullableIntegerAdapter.fromJson(reader)
                2 -> groupRecords = nullableIntAtNullableIntegerAdapter.fromJson(reader)
                3 -> zipCodes = nullableIntAtNullableIntegerAdapter.fromJson(reader)
                4 -> {
                    // An explicit null for any of the seven inherited fields fails at once with a
                    // JsonDataException naming the property and its JSON key.
                    companyId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("companyId", "CompanyId", reader)
                }
                5 -> {
                    isLive = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isLive", "IsLive", reader)
                }
                6 -> {
                    login = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("login", "Login", reader)
                }
                7 -> {
                    password = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("password", "Password", reader)
                }
                8 -> {
                    appVersion = stringAtNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appVersion", "AppVersion", reader)
                }
                9 -> {
                    hardwareId = stringAtNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hardwareId", "HardwareId", reader)
                }
                10 -> {
                    timeZoneId = stringAtNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeZoneId", "TimeZoneId", reader)
                }
            }
        }
        reader.endObject()

        // No mask or reflection is needed here, because every constructor parameter is passed
        // explicitly and null stands for a missing count.
        val result = CheckHashesRequest(
            alerts,
            tags,
            groupRecords,
            zipCodes
        ).apply {
            // Each inherited field keeps its constructed value when its key was absent. For
            // example, JSON with only AlertList 5 and Login "x" gives alerts 5 and login "x", and
            // leaves the other six inherited fields as constructed.
            this.companyId = companyId ?: this.companyId
            this.isLive = isLive ?: this.isLive
            this.login = login ?: this.login
            this.password = password ?: this.password
            this.appVersion = appVersion ?: this.appVersion
            this.hardwareId = hardwareId ?: this.hardwareId
            this.timeZoneId = timeZoneId ?: this.timeZoneId
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: CheckHashesRequest?) {
        // Null input is refused. To write a null, wrap the adapter with nullSafe().
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        // The key spellings match the name table, so fromJson recognises every key written here.
        writer.beginObject()
        writer.name("AlertList")
        nullableIntAtNullableIntegerAdapter.toJson(writer, value.alerts)

        writer.name("Tags")
        nullableIntAtNullableIntegerAdapter.toJson(writer, value.tags)

        writer.name("GroupRecords")
        nullableIntAtNullableIntegerAdapter.toJson(writer, value.groupRecords)

        writer.name("GoldenPostalCodes")
        nullableIntAtNullableIntegerAdapter.toJson(writer, value.zipCodes)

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
