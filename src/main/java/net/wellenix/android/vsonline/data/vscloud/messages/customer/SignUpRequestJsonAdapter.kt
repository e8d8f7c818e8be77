/*
 * Converts SignUpRequest objects to and from JSON with Moshi, mapping each Kotlin property to a
 * capitalized JSON key. fromJson reads the object once, matching keys against a fixed options
 * table and decoding each value with one of four delegate adapters. It records in a bitmask which
 * defaulted constructor arguments were seen, then builds the instance through the Kotlin
 * default-arguments constructor, found by reflection and cached. It then assigns the five mutable
 * properties that the constructor does not take. toJson writes all sixteen keys in the same order
 * as the options table.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.customer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.wellenix.android.vsonline.data.vscloud.util.NullableString
import java.lang.reflect.Constructor

class SignUpRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignUpRequest>() {
    /**
     * Each name's position here is the number matched in fromJson's when branches, so adding or
     * reordering names must shift those branches too. selectName returns -1 for any key not
     * listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CustomerName",
            "FirstName", "LastName", "Email", "Phone", "Comments", "Industry", "HaveHardware",
            "HowManyDevices", "Country", "AdministrativeDivision", "UserLogin", "UserPassword",
            "AppVersion", "HardwareId", "TimeZoneId")

    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            Types.getFieldJsonQualifierAnnotations(SignUpRequestJsonAdapter::class.java, "stringAtNullableStringAdapter"),
            "organization")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "haveHardware")

    /**
     * Country alone is read and written through an unqualified String adapter, unlike the other
     * required strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "country")

    /**
     * Unqualified adapter whose null results are kept rather than rejected, so UserLogin and
     * UserPassword may carry JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "userLogin")

    @Volatile
    private var constructorRef: Constructor<SignUpRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SignUpRequest)"

    override fun fromJson(reader: JsonReader): SignUpRequest {
        var organization: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phone: String? = null
        var comments: String? = null
        var industry: String? = null
        // Starts as false only to fill its argument slot. While bit 7 of mask0 stays set, the
        // constructor ignores it and applies the property's declared default.
        var haveHardware: Boolean? = false
        var devicesQuantity: String? = null
        var country: String? = null
        var administrativeDivision: String? = null
        var userLogin: String? = null
        // These flags exist because the two login fields accept JSON null. They record that the
        // key appeared, so an explicit null overwrites the property while an absent key leaves its
        // initial value.
        var userLoginSet = false
        var userPassword: String? = null
        var userPasswordSet = false
        var appVersion: String? = null
        var hardwareId: String? = null
        var timeZoneId: String? = null
        // Bitmask for the default-arguments constructor, where a set bit means use the declared
        // default for that parameter position. All 32 bits start set, and reading HaveHardware or
        // HowManyDevices clears bit 7 or bit 8.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed: skipName consumes the unmatched key and skipValue
                    // discards its value of whatever shape, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key whose value decodes to null fails here with unexpectedNull. An
                    // absent key is caught later by missingProperty during construction.
                    organization = stringAtNullableStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("organization", "CustomerName",
                                    reader)
                }
                1 -> {
                    firstName = stringAtNullableStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("firstName", "FirstName", reader)
                }
                2 -> {
                    lastName = stringAtNullableStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lastName", "LastName", reader)
                }
                3 -> {
                    email = stringAtNullableStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("email", "Email", reader)
                }
                4 -> {
                    phone = stringAtNullableStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("phone", "Phone", reader)
                }
                5 -> {
                    comments = stringAtNullableStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("comments", "Comments", reader)
                }
                6 -> {
                    industry = stringAtNullableStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("industry", "Industry", reader)
                }
                7 -> {
                    haveHardware = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("haveHardware", "HaveHardware", reader)
                    // Clears bit 7, the position of haveHardware among the constructor parameters.
                    // With both defaulted keys present, -1 becomes 0xffffff7f here and then
                    // 0xfffffe7f.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    devicesQuantity = stringAtNullableStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("devicesQuantity", "HowManyDevices",
                                    reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    country = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("country", "Country", reader)
                }
                10 -> {
                    administrativeDivision = stringAtNullableStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("administrativeDivision",
                                    "AdministrativeDivision", reader)
                }
                11 -> {
                    userLogin = nullableStringAdapter.fromJson(reader)
                    userLoginSet = true
                }
                12 -> {
                    userPassword = nullableStringAdapter.fromJson(reader)
                    userPasswordSet = true
                }
                13 -> {
                    appVersion = stringAtNullableStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("appVersion", "AppVersion", reader)
                }
                14 -> {
                    hardwareId = stringAtNullableStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hardwareId", "HardwareId", reader)
                }
                15 -> {
                    timeZoneId = stringAtNullableStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("timeZoneId", "TimeZoneId", reader)
                }
            }
        }
        reader.endObject()
        // The parameter list is the eleven constructor arguments, followed by the int mask and the
        // marker type that together select the default-arguments constructor. The login, password,
        // version, hardware and time zone fields are not among them.
        val localConstructor: Constructor<SignUpRequest> = this.constructorRef ?:
                SignUpRequest::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Required properties are checked in parameter order, so only the first absent one is
        // reported. devicesQuantity can be null here only when its key was absent; bit 8 is then
        // still set, so the default replaces it. The trailing null fills the marker slot.
        val instance = localConstructor.newInstance(
                organization ?: throw Util.missingProperty("organization", "CustomerName", reader),
                firstName ?: throw Util.missingProperty("firstName", "FirstName", reader),
                lastName ?: throw Util.missingProperty("lastName", "LastName", reader),
                email ?: throw Util.missingProperty("email", "Email", reader),
                phone ?: throw Util.missingProperty("phone", "Phone", reader),
                comments ?: throw Util.missingProperty("comments", "Comments", reader),
                industry ?: throw Util.missingProperty("industry", "Industry", reader),
                haveHardware,
                devicesQuantity,
                country ?: throw Util.missingProperty("country", "Country", reader),
                administrativeDivision ?: throw Util.missingProperty("administrativeDivision",
                        "AdministrativeDivision", reader),
                mask0,
                null)
        if (userLoginSet) instance.userLogin = userLogin
        if (userPasswordSet) instance.userPassword = userPassword
        // These three are null only when their key was absent, because a present null throws
        // earlier. A null check is therefore enough to keep the instance's initial value.
        if (appVersion != null) instance.appVersion = appVersion
        if (hardwareId != null) instance.hardwareId = hardwareId
        if (timeZoneId != null) instance.timeZoneId = timeZoneId
        return instance
    }

    /**
     * Every key is written in options order, including ones fromJson would treat as defaulted.
     * Whether null UserLogin or UserPassword values reach the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: SignUpRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CustomerName")
        stringAtNullableStringAdapter.toJson(writer, value.organization)
        writer.name("FirstName")
        stringAtNullableStringAdapter.toJson(writer, value.firstName)
        writer.name("LastName")
        stringAtNullableStringAdapter.toJson(writer, value.lastName)
        writer.name("Email")
        stringAtNullableStringAdapter.toJson(writer, value.email)
        writer.name("Phone")
        stringAtNullableStringAdapter.toJson(writer, value.phone)
        writer.name("Comments")
        stringAtNullableStringAdapter.toJson(writer, value.comments)
        writer.name("Industry")
        stringAtNullableStringAdapter.toJson(writer, value.industry)
        writer.name("HaveHardware")
        booleanAdapter.toJson(writer, value.haveHardware)
        writer.name("HowManyDevices")
        stringAtNullableStringAdapter.toJson(writer, value.devicesQuantity)
        writer.name("Country")
        stringAdapter.toJson(writer, value.country)
        writer.name("AdministrativeDivision")
        stringAtNullableStringAdapter.toJson(writer, value.administrativeDivision)
        writer.name("UserLogin")
        nullableStringAdapter.toJson(writer, value.userLogin)
        writer.name("UserPassword")
        nullableStringAdapter.toJson(writer, value.userPassword)
        writer.name("AppVersion")
        stringAtNullableStringAdapter.toJson(writer, value.appVersion)
        writer.name("HardwareId")
        stringAtNullableStringAdapter.toJson(writer, value.hardwareId)
        writer.name("TimeZoneId")
        stringAtNullableStringAdapter.toJson(writer, value.timeZoneId)
        writer.endObject()
    }
}
