/*
 * Converts SyncAgreementRequest to and from JSON with Moshi, mapping the PascalCase keys to the
 * request's properties. The constructor asks Moshi for one delegate adapter per property type and
 * qualifier annotation, and both directions route each key through the same delegate. fromJson
 * collects values into locals, builds the object from cardId alone and then copies in whatever
 * else was read. toJson writes all ten keys in a fixed order.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.attachment

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.wellenix.android.vsonline.data.vscloud.util.NullableString
import net.wellenix.android.vsonline.data.vscloud.util.UriString

class SyncAgreementRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SyncAgreementRequest>() {

    /**
     * Each name's position here is the index selectName returns in fromJson, so reordering or
     * inserting names must be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CardId", "Agreement",
        "SignatureBase64", "CompanyId", "IsLive", "Login", "Password", "AppVersion", "HardwareId",
        "TimeZoneId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "cardId")

    /**
     * getFieldJsonQualifierAnnotations reads this annotation back from the field by its name
     * string, so renaming the field without the string makes construction fail.
     */
    @field:NullableString
    private val nullableStringAtNullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
            "nullableStringAtNullableStringAdapter"), "agreement")

    /**
     * Same lookup as above, for the UriString-qualified Uri adapter used only by SignatureBase64.
     */
    @field:UriString
    private val nullableUriAtUriStringAdapter: JsonAdapter<Uri?> = moshi.adapter(Uri::class.java,
        Types.getFieldJsonQualifierAnnotations(javaClass, "nullableUriAtUriStringAdapter"),
        "signatureBase64")

    /**
     * Unqualified String adapter shared by CompanyId, Login and Password.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "companyId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isLive")

    /**
     * Same NullableString qualifier as the agreement adapter but typed non-null; AppVersion,
     * HardwareId and TimeZoneId share it, and fromJson rejects a null result.
     */
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
            "stringAtNullableStringAdapter"),
        "appVersion")

    override fun toString(): String {
        return StringBuilder(42).append("GeneratedJsonAdapter(").append("SyncAgreementRequest")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SyncAgreementRequest {
        var timeZoneId: String? = null
        var hardwareId: String? = null
        var appVersion: String? = null
        var password: String? = null
        var login: String? = null
        var isLive: Boolean? = null
        var companyId: String? = null
        var signatureBase64: Uri? = null
        var agreement: String? = null
        var cardId: Long? = null
        // Agreement and SignatureBase64 may legitimately be null, so a separate flag records that
        // the key appeared; the other fields treat null as absent.
        var signatureBase64Set = false
        var agreementSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its value are consumed so the next hasNext and
                    // selectName stay aligned on a key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required value throws, naming both the Kotlin
                // property and the JSON key.
                0 -> cardId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId",
                    "CardId", reader)
                1 -> {
                    agreement = nullableStringAtNullableStringAdapter.fromJson(reader)
                    agreementSet = true
                }
                2 -> {
                    signatureBase64 = nullableUriAtUriStringAdapter.fromJson(reader)
                    signatureBase64Set = true
                }
                3 -> companyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "companyId", "CompanyId", reader)
                4 -> isLive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLive",
                    "IsLive", reader)
                5 -> login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login",
                    "Login", reader)
                6 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                    "Password", reader)
                7 -> appVersion = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "appVersion", "AppVersion", reader)
                8 -> hardwareId = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hardwareId", "HardwareId", reader)
                9 -> timeZoneId = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "timeZoneId", "TimeZoneId", reader)
            }
        }
        reader.endObject()
        // Only cardId is a constructor parameter, so a missing CardId fails here while other
        // missing keys keep the object's defaults.
        val result = SyncAgreementRequest(cardId = cardId ?: throw Util.missingProperty("cardId",
            "CardId", reader))
        return result.apply {
            // For example {"CardId":5,"Agreement":null} sets agreement to null, whereas JSON with
            // no Agreement key leaves whatever value the new object already had.
            this.agreement = if (agreementSet) agreement else this.agreement
            this.signatureBase64 = if (signatureBase64Set) signatureBase64 else this.signatureBase64
            // For these fields a null local can only mean the key was absent, since explicit nulls
            // threw above, so the object's default is kept.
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
     * Null is rejected rather than written; callers that need null output wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SyncAgreementRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CardId")
        longAdapter.toJson(writer, value.cardId)
        writer.name("Agreement")
        nullableStringAtNullableStringAdapter.toJson(writer, value.agreement)
        writer.name("SignatureBase64")
        nullableUriAtUriStringAdapter.toJson(writer, value.signatureBase64)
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
