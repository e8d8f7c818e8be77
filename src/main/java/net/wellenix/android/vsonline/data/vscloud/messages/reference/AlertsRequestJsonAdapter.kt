/*
 * Converts AlertsRequest to and from JSON with Moshi, covering the two paging integers that
 * AlertsRequest declares and the seven properties it inherits from DeviceRequest. Four delegate
 * adapters are resolved once per instance: plain Int, String and Boolean adapters, plus a
 * NullableString-qualified String adapter used only for AppVersion, HardwareId and TimeZoneId.
 * fromJson collects keys into locals, builds the object through its constructor, then copies the
 * remaining values on. toJson writes all nine keys in a fixed order.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import net.wellenix.android.vsonline.data.vscloud.util.NullableString

/**
 * JsonAdapter for AlertsRequest.
 *
 * AppVersion, HardwareId and TimeZoneId go through an adapter qualified with [NullableString].
 */
@Suppress(
    "DEPRECATION", "unused", "ArrayInDataClass", "EqualsOrHashCode", "SpellCheckingInspection",
    "RedundantVisibilityModifier"
)
public class AlertsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AlertsRequest>() {
    /**
     * Each name's position is the selectName index handled in fromJson, for example "IsLive" is 3
     * and "TimeZoneId" is 8; the last seven belong to inherited properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "PageNumber",
        "PageLength",
        "CompanyId",
        "IsLive",
        "Login",
        "Password",
        "AppVersion",
        "HardwareId",
        "TimeZoneId"
    )

    /**
     * Int::class.java is the primitive int class, so this resolves Moshi's built-in int adapter,
     * which both paging fields share.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "pageNumber"
    )

    /**
     * Unqualified, and used for CompanyId, Login and Password, unlike the three fields that go
     * through the qualified adapter below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "companyId"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "isLive"
    )

    // The qualifier annotations are looked up by this field's name.
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"),
        "appVersion"
    )

    /**
     * 35 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 13 for
     * "AlertsRequest" and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AlertsRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): AlertsRequest {
        var pageNumber: Int? = null
        var pageLength: Int? = null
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
                // Every field, the strings included, rejects JSON null with a JsonDataException
                // from Util.unexpectedNull that names the Kotlin and JSON keys; a missing key only
                // leaves its local null.
                0 -> pageNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageNumber",
                        "PageNumber", reader)
                1 -> pageLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageLength",
                        "PageLength", reader)
                2 -> companyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
                        "CompanyId", reader)
                3 -> isLive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLive", "IsLive",
                        reader)
                4 -> login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "Login",
                        reader)
                5 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                        "Password", reader)
                6 -> appVersion = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion",
                        "AppVersion", reader)
                7 -> hardwareId = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hardwareId",
                        "HardwareId", reader)
                8 -> timeZoneId = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeZoneId",
                        "TimeZoneId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // pageNumber and pageLength are constructor parameters without defaults, so both keys are
        // required. For {"PageNumber": 1}, the missing PageLength makes Util.missingProperty
        // produce a JsonDataException, but only after the whole object has been read.
        return AlertsRequest(
            pageNumber = pageNumber ?: throw Util.missingProperty("pageNumber", "PageNumber", reader),
            pageLength = pageLength ?: throw Util.missingProperty("pageLength", "PageLength", reader)
        ).apply {
            // Inherited properties are not constructor parameters, so each is set afterwards and
            // keeps the value it already had when its key was absent.
            this.companyId = companyId ?: this.companyId
            this.isLive = isLive ?: this.isLive
            this.login = login ?: this.login
            this.password = password ?: this.password
            this.appVersion = appVersion ?: this.appVersion
            this.hardwareId = hardwareId ?: this.hardwareId
            this.timeZoneId = timeZoneId ?: this.timeZoneId
        }
    }

    /**
     * Writes all nine keys every time. The paging values come from the constructor properties and
     * the rest from the inherited ones, each through the same delegate that reads it.
     */
    public override fun toJson(writer: JsonWriter, value: AlertsRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PageNumber")
        intAdapter.toJson(writer, value.pageNumber)
        writer.name("PageLength")
        intAdapter.toJson(writer, value.pageLength)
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
