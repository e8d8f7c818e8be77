/*
 * Converts CardAgreementRequest to and from a JSON object with eight keys. fromJson reads each
 * key's value into a nullable local, builds the request from CardId, then copies the other values
 * onto the properties the request inherits, keeping the object's own value for any key that never
 * appeared. toJson writes all eight keys in one fixed order. The positions in the options list are
 * the branch numbers in fromJson, so the list and the branches must change together.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class CardAgreementRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardAgreementRequest>() {

    /**
     * selectName returns the position of the matched key in this list, or -1 for a key not listed.
     */
    private val options = JsonReader.Options.of(
        "CardId",
        "CompanyId",
        "IsLive",
        "Login",
        "Password",
        "AppVersion",
        "HardwareId",
        "TimeZoneId")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "cardId")
    /**
     * One String adapter serves CompanyId, Login and Password.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "companyId")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isLive")

    /**
     * Looked up with the qualifier annotations read from this very field, so the NullableString
     * mark on it decides which adapter Moshi returns; it serves AppVersion, HardwareId and
     * TimeZoneId.
     */
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"), "appVersion")

    override fun toString(): String {
        return "GeneratedJsonAdapter(CardAgreementRequest)".toString()
    }

    /**
     * An absent key leaves its local null, while a key present with JSON null throws, because
     * every branch rejects a null result. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): CardAgreementRequest {
        var cardId: Long? = null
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
            // CardId is the one key that must appear; its absence is caught after the loop.
            0 -> cardId = longAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("cardId", "CardId", reader)

            1 -> companyId = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("companyId", "CompanyId", reader)

            2 -> isLive = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("isLive", "IsLive", reader)

            3 -> login = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("login", "Login", reader)

            4 -> password = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("password", "Password", reader)

            5 -> appVersion = stringAtNullableStringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("appVersion", "AppVersion", reader)

            6 -> hardwareId = stringAtNullableStringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("hardwareId", "HardwareId", reader)

            7 -> timeZoneId = stringAtNullableStringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("timeZoneId", "TimeZoneId", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"CardId":5,"Login":"a"} gives CardAgreementRequest(5) with login "a", and the
        // other six properties keep the values the new object starts with; leaving out CardId
        // throws instead.
        return CardAgreementRequest(
            cardId = cardId ?: throw Util.missingProperty("cardId", "CardId", reader)
        ).also {
            // The elvis fallback only applies to keys that never appeared, since a present null
            // has already thrown.
            it.companyId = companyId ?: it.companyId
            it.isLive = isLive ?: it.isLive
            it.login = login ?: it.login
            it.password = password ?: it.password
            it.appVersion = appVersion ?: it.appVersion
            it.hardwareId = hardwareId ?: it.hardwareId
            it.timeZoneId = timeZoneId ?: it.timeZoneId
        }
    }

    /**
     * Writes every key in the options order, including ones fromJson would have left at their
     * starting values; a null request throws rather than producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CardAgreementRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("CardId")
        longAdapter.toJson(writer, value.cardId)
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
