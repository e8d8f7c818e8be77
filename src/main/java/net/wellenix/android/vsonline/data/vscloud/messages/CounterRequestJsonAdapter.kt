/*
 * Converts CounterRequest to and from JSON with Moshi. fromJson reads each known key into a local
 * variable and skips unknown keys. It then builds the object through the default-arguments
 * constructor, so a missing ChangeType falls back to -1, and assigns the other fields it read.
 * toJson always writes all eight keys in a fixed order. The constructor lookup is cached in a
 * field shared across calls.
 */
package net.wellenix.android.vsonline.data.vscloud.messages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

internal class CounterRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CounterRequest>() {

    /**
     * selectName returns the position of the name in this list, so the order here must match the
     * branch numbers 0 to 7 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ChangeType", "CompanyId",
        "IsLive", "Login", "Password", "AppVersion", "HardwareId", "TimeZoneId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "changeType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "companyId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isLive")

    /**
     * Used for AppVersion, HardwareId and TimeZoneId. Its qualifier annotations are read by
     * reflection from this field by name, so renaming the field breaks the lookup.
     */
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
        "stringAtNullableStringAdapter"), "appVersion")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CounterRequest").append(')') }

    override fun fromJson(reader: JsonReader): CounterRequest {
        // Zero is only a placeholder: when ChangeType is absent, mask bit 0 stays set and the
        // constructor uses the -1 default instead.
        var changeType: Int = 0
        var companyId: String? = null
        var isLive: Boolean? = null
        var login: String? = null
        var password: String? = null
        var appVersion: String? = null
        var hardwareId: String? = null
        var timeZoneId: String? = null
        // All bits set means every defaultable parameter takes its default. Reading ChangeType
        // clears bit 0 (-1 and 0xfffffffe gives -2), and the constructor then keeps the parsed
        // value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its value, so extra server fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default.
                    changeType = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("changeType", "ChangeType", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> companyId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("companyId", "CompanyId", reader)
                2 -> isLive = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isLive", "IsLive", reader)
                3 -> login = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("login", "Login", reader)
                4 -> password = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("password", "Password", reader)
                5 -> appVersion = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("appVersion", "AppVersion", reader)
                6 -> hardwareId = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("hardwareId", "HardwareId", reader)
                7 -> timeZoneId = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("timeZoneId", "TimeZoneId", reader)
            }
        }
        reader.endObject()
        // Looks up the synthetic (int, int mask, marker) constructor only once. If two threads
        // race, each does the lookup and one result is kept.
        val constructor = this.constructorRef ?: CounterRequest::class
            .java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        return constructor.newInstance(changeType, mask0, null).apply {
            // A null local means the key never appeared, so the property keeps the value it got
            // during construction.
            this.companyId = companyId ?: this.companyId
            this.isLive = isLive ?: this.isLive
            this.login = login ?: this.login
            this.password = password ?: this.password
            this.appVersion = appVersion ?: this.appVersion
            this.hardwareId = hardwareId ?: this.hardwareId
            this.timeZoneId = timeZoneId ?: this.timeZoneId
        }
    }

    override fun toJson(writer: JsonWriter, value: CounterRequest?) {
        if (value == null) {
            // Nullable values must go through nullSafe(), which handles null before this method is
            // called.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("ChangeType")
        intAdapter.toJson(writer, value.changeType)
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
     * Volatile so that a constructor cached by one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<CounterRequest>? = null
}
