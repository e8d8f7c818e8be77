/*
 * Converts a GroupIdsRequest to and from a JSON object with seven PascalCase keys. fromJson reads
 * each known key into a nullable local, rejects an explicit JSON null for any of them and skips
 * unknown keys. It then creates the request with its no-argument constructor and overwrites only
 * the properties whose keys appeared. toJson writes all seven keys in a fixed order. AppVersion,
 * HardwareId and TimeZoneId go through a NullableString-qualified adapter, while CompanyId, Login
 * and Password use the plain string adapter.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class GroupIdsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GroupIdsRequest>() {
  /**
   * Index order matters: selectName returns 0 for CompanyId through 6 for TimeZoneId, matching the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CompanyId", "IsLive", "Login",
      "Password", "AppVersion", "HardwareId", "TimeZoneId")

  /**
   * A plain string adapter shared by CompanyId, Login and Password.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "companyId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isLive")

  /**
   * The qualifier is read from this field's own annotation by name, and the adapter is shared by
   * AppVersion, HardwareId and TimeZoneId.
   */
  @field:NullableString
  private val stringAtNullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
      "stringAtNullableStringAdapter"), "appVersion")

  override fun toString(): String {
    return "GeneratedJsonAdapter(GroupIdsRequest)"
  }

  override fun fromJson(reader: JsonReader): GroupIdsRequest {
    // A null local means the key was absent, because an explicit JSON null throws before any
    // assignment.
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
        0 -> {
          // Util.unexpectedNull builds an exception naming both the Kotlin property and the JSON
          // key.
          companyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
              "CompanyId", reader)
        }
        1 -> {
          isLive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLive", "IsLive",
              reader)
        }
        2 -> {
          login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "Login",
              reader)
        }
        3 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "Password", reader)
        }
        4 -> {
          appVersion = stringAtNullableStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("appVersion", "AppVersion", reader)
        }
        5 -> {
          hardwareId = stringAtNullableStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hardwareId", "HardwareId", reader)
        }
        6 -> {
          timeZoneId = stringAtNullableStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("timeZoneId", "TimeZoneId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No constructor arguments are needed, because every property is assigned afterwards.
    val result = GroupIdsRequest()
    // The Elvis operator keeps whatever value the new object already holds when the key was
    // missing. For example, JSON containing only Login changes login and leaves the other six
    // properties untouched.
    result.companyId = companyId ?: result.companyId
    result.isLive = isLive ?: result.isLive
    result.login = login ?: result.login
    result.password = password ?: result.password
    result.appVersion = appVersion ?: result.appVersion
    result.hardwareId = hardwareId ?: result.hardwareId
    result.timeZoneId = timeZoneId ?: result.timeZoneId
    return result
  }

  override fun toJson(writer: JsonWriter, value: GroupIdsRequest?) {
    // Non-null values only; callers that need to write null must use the nullSafe wrapper.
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
