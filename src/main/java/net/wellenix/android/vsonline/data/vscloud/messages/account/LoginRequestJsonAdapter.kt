/*
 * Reads and writes LoginRequest as a JSON object with seven keys, which become properties set on a
 * fresh LoginRequest. Three Moshi adapters handle the values. A plain String adapter serves
 * CompanyId, Login and Password, a Boolean adapter serves IsLive, and a NullableString-qualified
 * String adapter serves AppVersion, HardwareId and TimeZoneId. fromJson rejects any present key
 * whose value is null and skips keys it does not know. toJson writes all seven keys in the options
 * order.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class LoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequest>() {
  /**
   * selectName returns an index into this list, so "Password" gives 3 and "TimeZoneId" gives 6,
   * and the when branches rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CompanyId", "IsLive", "Login", "Password",
      "AppVersion", "HardwareId", "TimeZoneId")
  /**
   * This one adapter serves three keys; "companyId" is only the field name that Moshi puts in its
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "companyId")
  /**
   * Looked up with the primitive type, so the value is read as a JSON boolean.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isLive")
  /**
   * The qualifier is read back from this field's own annotation, and the resulting adapter is
   * shared by AppVersion, HardwareId and TimeZoneId.
   */
  @field:NullableString
  private val stringAtNullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"), "appVersion")

  /**
   * 34 is the exact length of the result: 21 for the prefix, 12 for "LoginRequest" and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("LoginRequest").append(')') }

  override fun fromJson(reader: JsonReader): LoginRequest {
    // Every local starts as null and stays null only when its key was absent, because a present
    // null value throws.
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
        // Util.unexpectedNull builds a JsonDataException that carries the property name, the JSON
        // name and the reader path.
        0 -> companyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
            "CompanyId", reader)
        1 -> isLive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLive", "IsLive",
            reader)
        2 -> login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "Login",
            reader)
        3 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "Password", reader)
        4 -> appVersion = stringAtNullableStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("appVersion", "AppVersion", reader)
        5 -> hardwareId = stringAtNullableStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hardwareId", "HardwareId", reader)
        6 -> timeZoneId = stringAtNullableStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timeZoneId", "TimeZoneId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent key leaves whatever a new LoginRequest already holds. For example,
    // {"Login":"a","Password":"b"} changes only login and password.
    return LoginRequest().apply {
      this.companyId = companyId ?: this.companyId
      this.isLive = isLive ?: this.isLive
      this.login = login ?: this.login
      this.password = password ?: this.password
      this.appVersion = appVersion ?: this.appVersion
      this.hardwareId = hardwareId ?: this.hardwareId
      this.timeZoneId = timeZoneId ?: this.timeZoneId
    }
  }

  override fun toJson(writer: JsonWriter, value: LoginRequest?) {
    // Null is rejected here; wrap the adapter with nullSafe to write it.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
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
