/*
 * Converts SyncCardRequest objects to and from JSON objects whose keys are capitalised names such
 * as "Card" and "IdempotencyKey". fromJson reads each key into a local variable and requires only
 * "Card". It then builds the request from the card and copies the other values over the object's
 * own defaults. toJson always writes all eleven keys in one fixed order. One shared adapter per
 * value type serves several properties.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import net.wellenix.android.vsonline.data.vscloud.model.Card
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

/**
 * Moshi adapter for [SyncCardRequest].
 */
class SyncCardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SyncCardRequest>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so "Card"
     * is 0, "IsLive" is 5 and "TimeZoneId" is 10; reordering this list without changing the when
     * branches would send values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Card", "IdempotencyKey",
            "ScanLatitude", "ScanLongitude", "CompanyId", "IsLive", "Login", "Password",
            "AppVersion", "HardwareId", "TimeZoneId")

    private val cardAdapter: JsonAdapter<Card> = moshi.adapter(Card::class.java, setOf(),
            "card")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "idempotencyKey")

    /**
     * javaObjectType asks for the boxed Double, so a JSON null can be read and written; latitude
     * and longitude share this one adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, setOf(),
            "scanLatitude")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
            "isLive")

    // The qualifier is read back from this field by name.
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"), "appVersion")

    override fun toString(): String {
        return "GeneratedJsonAdapter(SyncCardRequest)"
    }

    /**
     * Values are collected in locals first, because the constructor takes only the card and every
     * other property is assigned after construction.
     */
    override fun fromJson(reader: JsonReader): SyncCardRequest {
        var card: Card? = null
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
        // These flags tell an absent coordinate from one sent as JSON null, which a plain null
        // check on the local cannot do.
        var scanLatitudeSet = false
        var scanLongitudeSet = false

        reader.beginObject()

        // If a key repeats, each occurrence overwrites the local, so the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of these keys throws at once instead of falling back to the
                // default, so the `?:` fallbacks below only matter when a key is absent.
                0 -> card = cardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("card",
                        "Card", reader)
                1 -> idempotencyKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idempotencyKey",
                        "IdempotencyKey", reader)
                2 -> {
                    scanLatitude = nullableDoubleAdapter.fromJson(reader)
                    scanLatitudeSet = true
                }
                3 -> {
                    scanLongitude = nullableDoubleAdapter.fromJson(reader)
                    scanLongitudeSet = true
                }
                4 -> companyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
                        "CompanyId", reader)
                5 -> isLive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLive",
                        "IsLive", reader)
                6 -> login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login",
                        "Login", reader)
                7 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                        "Password", reader)
                8 -> appVersion = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion",
                        "AppVersion", reader)
                9 -> hardwareId = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hardwareId",
                        "HardwareId", reader)
                10 -> timeZoneId = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeZoneId",
                        "TimeZoneId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // "Card" is the only required key; an object such as {"Login":"x"} fails here even though
        // its other values were read.
        if (card == null) {
            throw Util.missingProperty("card", "Card", reader)
        }

        return SyncCardRequest(card).apply {
            this.idempotencyKey = idempotencyKey ?: this.idempotencyKey
            // For {"Card":{...},"ScanLatitude":null} the flag is true, so scanLatitude becomes
            // null; if the key is missing, the object keeps its own default.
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
    }

    /**
     * The adapter itself refuses a null request; callers that need null must use the nullSafe
     * wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: SyncCardRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in the same order as the options list, and every key is written
        // whether or not its value is null.
        writer.name("Card")
        cardAdapter.toJson(writer, value.card)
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
