/*
 * Converts CreateEmptyCardRequest objects to and from JSON objects whose keys are the names held
 * in options. Reading walks the object once. It matches each key to an index and hands the value
 * to one of four Moshi adapters built in the constructor. It then builds the request from the two
 * constructor values and copies the other fields over the instance's own values only when their
 * keys appeared. Writing emits all twelve keys in a fixed order through the same adapters.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import net.wellenix.android.vsonline.data.vscloud.util.NullableString

/**
 * The moshi instance is used only during construction, to look up the field adapters, and no
 * per-call state is kept between reads or writes.
 */
class CreateEmptyCardRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateEmptyCardRequest>() {
    /**
     * Key order fixes the index selectName returns, and the when branches in fromJson depend on
     * it. For example, "ScanLatitude" is the fourth key and maps to branch 3, so inserting a key
     * shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("LicenseNumber",
        "JurisdictionCode", "IdempotencyKey", "ScanLatitude", "ScanLongitude", "CompanyId",
        "IsLive", "Login", "Password", "AppVersion", "HardwareId", "TimeZoneId")

    /**
     * This String adapter has no qualifiers and is shared by licenseNumber, idempotencyKey,
     * companyId, login and password; the last argument names the property for Moshi's error
     * reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "licenseNumber")

    // The qualifier annotations are read from this field by name.
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"),
            "jurisdictionCode")

    /**
     * The boxed Double type lets this adapter yield null, and both scan coordinates use it.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "scanLatitude")

    /**
     * The isLive adapter has no null handling of its own; fromJson turns a JSON null from it into
     * an exception.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isLive")

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CreateEmptyCardRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): CreateEmptyCardRequest {
        var licenseNumber: String? = null
        var jurisdictionCode: String? = null
        var idempotencyKey: String? = null
        var scanLatitude: Double? = null
        var scanLongitude: Double? = null
        var companyId: String? = null
        var isLive: Boolean? = null
        var login: String? = null
        var password: String? = null
        var appVersion: String? = null
        var hardwareId: String? = null
        var timeZoneId: String? = null
        // The coordinates need these flags because null is a valid value for them, so a null local
        // alone can't tell an explicit JSON null from an absent key.
        var scanLatitude_isSet: Boolean = false
        var scanLongitude_isSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching key in options, or -1 for any other name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested arrays and objects included, so
                    // unknown keys are ignored rather than failing the read.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here is rejected at once with a JsonDataException naming both
                    // the Kotlin property and the JSON key, rather than being treated as absent.
                    licenseNumber = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("licenseNumber", "LicenseNumber", reader)
                }
                1 -> {
                    // The same null rule applies, but the value is read by the adapter carrying
                    // the NullableString qualifier.
                    jurisdictionCode = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("jurisdictionCode", "JurisdictionCode", reader)
                }
                2 -> {
                    idempotencyKey = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("idempotencyKey", "IdempotencyKey", reader)
                }
                3 -> {
                    // There is no null check here: a JSON null is stored, and the flag still
                    // records that the key was seen.
                    scanLatitude = nullableDoubleAdapter.fromJson(reader)
                    scanLatitude_isSet = true
                }
                4 -> {
                    scanLongitude = nullableDoubleAdapter.fromJson(reader)
                    scanLongitude_isSet = true
                }
                5 -> {
                    companyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
                        "CompanyId", reader)
                }
                6 -> {
                    isLive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLive",
                        "IsLive", reader)
                }
                7 -> {
                    login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login",
                        "Login", reader)
                }
                8 -> {
                    password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                        "Password", reader)
                }
                9 -> {
                    appVersion = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("appVersion", "AppVersion", reader)
                }
                10 -> {
                    hardwareId = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hardwareId", "HardwareId", reader)
                }
                11 -> {
                    timeZoneId = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("timeZoneId", "TimeZoneId", reader)
                }
            }
        }
        reader.endObject()
        // Only these two properties go through the constructor, and missingProperty throws if
        // either key never appeared. For example, an object holding only LicenseNumber fails on
        // JurisdictionCode.
        return CreateEmptyCardRequest(
            licenseNumber = licenseNumber ?: throw Util.missingProperty("licenseNumber",
                "LicenseNumber", reader),
            jurisdictionCode = jurisdictionCode ?: throw Util.missingProperty("jurisdictionCode",
                "JurisdictionCode", reader)
        ).apply {
            // Nulls were rejected inside the loop, so a null local here means the key was absent,
            // and the instance keeps its own initial value.
            this.idempotencyKey = idempotencyKey ?: this.idempotencyKey
            // The coordinates follow the flags instead: {"ScanLatitude": null} sets scanLatitude
            // to null, while leaving the key out keeps the instance's value.
            this.scanLatitude = if (scanLatitude_isSet) scanLatitude else this.scanLatitude
            this.scanLongitude = if (scanLongitude_isSet) scanLongitude else this.scanLongitude
            this.companyId = companyId ?: this.companyId
            this.isLive = isLive ?: this.isLive
            this.login = login ?: this.login
            this.password = password ?: this.password
            this.appVersion = appVersion ?: this.appVersion
            this.hardwareId = hardwareId ?: this.hardwareId
            this.timeZoneId = timeZoneId ?: this.timeZoneId
        }
    }

    public override fun toJson(writer: JsonWriter, value: CreateEmptyCardRequest?) {
        // This adapter can't write a null request; the message points to nullSafe(), which wraps
        // an adapter so that it writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each through the adapter that reads it.
        writer.beginObject()
        writer.name("LicenseNumber")
        stringAdapter.toJson(writer, value.licenseNumber)
        writer.name("JurisdictionCode")
        stringAtNullableStringAdapter.toJson(writer, value.jurisdictionCode)
        writer.name("IdempotencyKey")
        stringAdapter.toJson(writer, value.idempotencyKey)
        writer.name("ScanLatitude")
        nullableDoubleAdapter.toJson(writer, value.scanLatitude)
        writer.name("ScanLongitude")
        nullableDoubleAdapter.toJson(writer, value.scanLongitude)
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
