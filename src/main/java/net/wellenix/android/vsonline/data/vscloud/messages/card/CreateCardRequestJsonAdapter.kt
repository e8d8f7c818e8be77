/*
 * Converts CreateCardRequest objects to and from JSON objects keyed by the server's capitalized
 * names, using adapters looked up once from the Moshi instance passed in. fromJson reads the
 * object in one pass, storing each known key in a local variable and skipping unknown keys. It
 * then builds the request from LicenseText and copies the other locals onto it. toJson writes all
 * twelve keys in a fixed order. The order of names in options, the numbered cases in fromJson and
 * the adapter chosen for each key must stay in step.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class CreateCardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateCardRequest>() {
    /**
     * selectName returns the index of a name in this list, so LicenseText is 0 and TimeZoneId is
     * 11; reordering these names means renumbering the when cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("LicenseText", "Tags",
            "IdempotencyKey", "ScanLatitude", "ScanLongitude", "CompanyId", "IsLive", "Login",
            "Password", "AppVersion", "HardwareId", "TimeZoneId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "licenseText")

    /**
     * The NullableString qualifier on this field is read back by name through
     * Types.getFieldJsonQualifierAnnotations and passed to Moshi for the adapter lookup, so
     * renaming the field breaks that lookup.
     */
    @field:NullableString
    private val nullableStringAtNullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            Types.getFieldJsonQualifierAnnotations(CreateCardRequestJsonAdapter::class.java,
                    "nullableStringAtNullableStringAdapter"), "tags")

    private val nullableDoubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaObjectType,
            emptySet(), "scanLatitude")

    /**
     * This adapter is looked up with the primitive boolean type; a JSON null for IsLive reaches
     * fromJson as a null result, which is then rejected.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "isLive")

    /**
     * This adapter has the same qualifier as the Tags adapter, but the fields read through it
     * reject null in fromJson.
     */
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            Types.getFieldJsonQualifierAnnotations(CreateCardRequestJsonAdapter::class.java,
                    "stringAtNullableStringAdapter"), "appVersion")

    /**
     * 39 only sets the starting capacity of the builder; the text is
     * GeneratedJsonAdapter(CreateCardRequest).
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CreateCardRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateCardRequest {
        var licenseText: String? = null
        var tags: String? = null
        // The Set flags tell an explicit JSON null apart from an absent key for Tags and the scan
        // coordinates, so a null that was sent still replaces the value set when the object was
        // constructed.
        var tagsSet = false

        var idempotencyKey: String? = null
        var scanLatitude: Double? = null
        var scanLatitudeSet = false

        var scanLongitude: Double? = null
        var scanLongitudeSet = false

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
                // A null LicenseText fails here with both the Kotlin and the JSON name; a
                // LicenseText key that is absent is caught after the loop instead.
                0 -> licenseText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("licenseText",
                        "LicenseText", reader)

                1 -> {
                    tags = nullableStringAtNullableStringAdapter.fromJson(reader)
                    tagsSet = true
                }

                2 -> idempotencyKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idempotencyKey",
                        "IdempotencyKey", reader)

                3 -> {
                    scanLatitude = nullableDoubleAdapter.fromJson(reader)
                    scanLatitudeSet = true
                }

                4 -> {
                    scanLongitude = nullableDoubleAdapter.fromJson(reader)
                    scanLongitudeSet = true
                }

                5 -> companyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
                        "CompanyId", reader)

                6 -> isLive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLive",
                        "IsLive", reader)

                7 -> login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login",
                        "Login", reader)

                8 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                        "Password", reader)

                9 -> appVersion = stringAtNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appVersion", "AppVersion", reader)

                10 -> hardwareId = stringAtNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hardwareId", "HardwareId", reader)

                11 -> timeZoneId = stringAtNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeZoneId", "TimeZoneId", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If LicenseText never appeared, let is skipped and missingProperty is thrown; for example
        // {"Tags":"a"} fails even though Tags was read.
        return licenseText?.let {
            CreateCardRequest(it).apply {
                // Example: for {"LicenseText":"x","Tags":null}, tagsSet is true, so tags becomes
                // null even if the constructor had set another value.
                this.tags = if (tagsSet) tags else this.tags
                // For keys that reject null, a null local can only mean the key was absent, so the
                // value set by the constructor is kept.
                this.idempotencyKey = idempotencyKey ?: this.idempotencyKey
                this.scanLatitude = if (scanLatitudeSet) scanLatitude else this.scanLatitude
                this.scanLongitude = if (scanLongitudeSet) scanLongitude else this.scanLongitude
                this.companyId = companyId ?: this.companyId
                this.isLive = isLive ?: this.isLive
                this.login = login ?: this.login
                this.password = password ?: this.password
                this.appVersion = appVersion ?: this.appVersion
                this.hardwareId = hardwareId ?: this.hardwareId
                this.timeZoneId = timeZoneId ?: this.timeZoneId
            }
        } ?: throw Util.missingProperty("licenseText", "LicenseText", reader)
    }

    override fun toJson(writer: JsonWriter, value: CreateCardRequest?) {
        // Null is rejected rather than written; callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("LicenseText")
            stringAdapter.toJson(writer, value.licenseText)
            // Each key name is written even when its value is null; whether that key appears in
            // the output then depends on the writer's serializeNulls setting.
            name("Tags")
            nullableStringAtNullableStringAdapter.toJson(writer, value.tags)
            name("IdempotencyKey")
            stringAdapter.toJson(writer, value.idempotencyKey)
            name("ScanLatitude")
            nullableDoubleAdapter.toJson(writer, value.scanLatitude)
            name("ScanLongitude")
            nullableDoubleAdapter.toJson(writer, value.scanLongitude)
            name("CompanyId")
            stringAdapter.toJson(writer, value.companyId)
            name("IsLive")
            booleanAdapter.toJson(writer, value.isLive)
            name("Login")
            stringAdapter.toJson(writer, value.login)
            name("Password")
            stringAdapter.toJson(writer, value.password)
            name("AppVersion")
            stringAtNullableStringAdapter.toJson(writer, value.appVersion)
            name("HardwareId")
            stringAtNullableStringAdapter.toJson(writer, value.hardwareId)
            name("TimeZoneId")
            stringAtNullableStringAdapter.toJson(writer, value.timeZoneId)
            endObject()
        }
    }
}
