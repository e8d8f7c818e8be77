/*
 * Converts HistoryRequest to and from a flat JSON object that merges its own paging, search and
 * date fields with the properties it inherits. fromJson reads values into locals by option index,
 * creates the object through Kotlin's default-argument constructor, found by reflection and
 * cached, then assigns the mutable properties only where the JSON supplied them. toJson writes all
 * twelve keys in a fixed order, choosing for each property the adapter that matches its type,
 * nullability and qualifier annotation.
 */
package net.wellenix.android.vsonline.data.vscloud.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Date

import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUTC
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class HistoryRequestJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryRequest>() {
    @Volatile
    private var constructorRef: Constructor<HistoryRequest>? = null
    /**
     * Each name's position is the index selectName returns, so reordering this list without
     * changing fromJson's branches would send values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PageNumber", "PageLength", "From",
            "To", "SearchWord", "CompanyId", "IsLive", "Login", "Password", "AppVersion",
            "HardwareId", "TimeZoneId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pageNumber")
    /**
     * The DateTimeUTC annotation on this field is read back by getFieldJsonQualifierAnnotations
     * and used as a qualifier, so both "From" and "To" go through the adapter Moshi has registered
     * for it.
     */
    @field:DateTimeUTC
    private val nullableDateAtDateTimeUTCAdapter: JsonAdapter<Date?> =
            moshi.adapter(Date::class.java,
                    Types.getFieldJsonQualifierAnnotations(javaClass, "nullableDateAtDateTimeUTCAdapter"),
                    "dateFrom")
    @field:NullableString
    private val nullableStringAtNullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
                    Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtNullableStringAdapter"),
                    "searchWord")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "companyId")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isLive")
    /**
     * Same qualifier as the nullable String adapter above but typed non-null; together with the
     * checks in fromJson, a JSON null is rejected for AppVersion, HardwareId and TimeZoneId.
     */
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java,
                    Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"),
                    "appVersion")

    override fun fromJson(reader: JsonReader): HistoryRequest {
        var pageNumber: Int? = null
        // This 0 is only a placeholder: unless PageLength is read, the mask makes the constructor
        // ignore it and use the default 50.
        var pageLength: Int? = 0
        var dateFrom: Date? = null
        var dateTo: Date? = null
        var searchWord: String? = null
        var companyId: String? = null
        var isLive: Boolean? = null
        var login: String? = null
        var password: String? = null
        var appVersion: String? = null
        var hardwareId: String? = null
        var timeZoneId: String? = null
        // These flags let an explicit JSON null clear a nullable property, while an absent key
        // leaves the value the constructor produced.
        var dateFrom_set = false
        var dateTo_set = false
        var searchWord_set = false
        // A set bit i in mask0 means constructor parameter i takes its default; starting at -1
        // marks every parameter as defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pageNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageNumber",
                            "PageNumber", reader)
                }
                1 -> {
                    pageLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageLength",
                            "PageLength", reader)
                    // Clears bit 1 so the read value is used: -1 and 0xfffffffd gives -3, so
                    // "PageLength": 20 builds a request with 20, while a body without the key
                    // keeps -1 and gets 50.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    dateFrom = nullableDateAtDateTimeUTCAdapter.fromJson(reader)
                    dateFrom_set = true
                }
                3 -> {
                    dateTo = nullableDateAtDateTimeUTCAdapter.fromJson(reader)
                    dateTo_set = true
                }
                4 -> {
                    searchWord = nullableStringAtNullableStringAdapter.fromJson(reader)
                    searchWord_set = true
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
                    appVersion = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion",
                            "AppVersion", reader)
                }
                10 -> {
                    hardwareId = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hardwareId",
                            "HardwareId", reader)
                }
                11 -> {
                    timeZoneId = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeZoneId",
                            "TimeZoneId", reader)
                }
            }
        }
        reader.endObject()
        // Kotlin's default-argument constructor takes the two declared parameters, then the mask,
        // then a marker passed as null.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<HistoryRequest> = this.constructorRef ?: HistoryRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // pageNumber has no default, so a body without PageNumber fails here with a
        // missing-property error after the whole object has been consumed.
        val localResult: HistoryRequest = localConstructor.newInstance(pageNumber ?:
                throw Util.missingProperty("pageNumber", "PageNumber", reader), pageLength, mask0, null)
        localResult.dateFrom = if (dateFrom_set) dateFrom else localResult.dateFrom
        localResult.dateTo = if (dateTo_set) dateTo else localResult.dateTo
        localResult.searchWord = if (searchWord_set) searchWord else localResult.searchWord
        // For the inherited non-null properties a null local can only mean the key was absent,
        // since a JSON null already threw above; absence keeps the value from the object just
        // built.
        localResult.companyId = companyId ?: localResult.companyId
        localResult.isLive = isLive ?: localResult.isLive
        localResult.login = login ?: localResult.login
        localResult.password = password ?: localResult.password
        localResult.appVersion = appVersion ?: localResult.appVersion
        localResult.hardwareId = hardwareId ?: localResult.hardwareId
        localResult.timeZoneId = timeZoneId ?: localResult.timeZoneId
        return localResult
    }

    override fun toJson(writer: JsonWriter, value: HistoryRequest?) {
        // Callers that may pass null need nullSafe(), which writes a JSON null instead of reaching
        // this throw.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PageNumber")
        intAdapter.toJson(writer, value.pageNumber)
        writer.name("PageLength")
        intAdapter.toJson(writer, value.pageLength)
        writer.name("From")
        nullableDateAtDateTimeUTCAdapter.toJson(writer, value.dateFrom)
        writer.name("To")
        nullableDateAtDateTimeUTCAdapter.toJson(writer, value.dateTo)
        writer.name("SearchWord")
        nullableStringAtNullableStringAdapter.toJson(writer, value.searchWord)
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

    /**
     * Capacity 36 matches the result exactly: 21 characters of prefix, 14 of name and the closing
     * parenthesis.
     */
    override fun toString(): String = StringBuilder(36)
            .append("GeneratedJsonAdapter(").append("HistoryRequest").append(')')
            .toString()
}
