/*
 * Converts a StateRequest to and from a JSON object with seven capitalised keys. Reading matches
 * each key against the options table, decodes its value with one of three adapters taken from the
 * Moshi instance at construction, and copies the values it found onto a freshly constructed
 * StateRequest. Writing emits all seven keys in a fixed order through the same adapters.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class StateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<StateRequest>() {
  /**
   * Keys are matched by position: the index selectName returns in fromJson must line up with this
   * order, so moving a name here means renumbering the branches there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CompanyId", "IsLive", "Login",
      "Password", "AppVersion", "HardwareId", "TimeZoneId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "companyId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isLive")

  @field:NullableString
  private val stringAtNullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
      "stringAtNullableStringAdapter"), "appVersion")

  override fun fromJson(reader: JsonReader): StateRequest? {
    var companyId: String? = null
    var isLive: Boolean? = null
    var login: String? = null
    var password: String? = null
    var appVersion: String? = null
    var hardwareId: String? = null
    var timeZoneId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Every key that is present must hold a non-null value. A JSON null makes unexpectedNull
      // build an exception naming both the property and the JSON key, and that exception is
      // thrown.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> companyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
            "CompanyId", reader)
        1 -> isLive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLive",
            "IsLive", reader)
        2 -> login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "Login",
            reader)
        3 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "Password", reader)
        4 -> appVersion = stringAtNullableStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("appVersion", "AppVersion", reader)
        5 -> hardwareId = stringAtNullableStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hardwareId", "HardwareId", reader)
        6 -> timeZoneId = stringAtNullableStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("timeZoneId", "TimeZoneId", reader)
      }
    }
    reader.endObject()
    // Keys absent from the input keep whatever StateRequest's own constructor assigned, because
    // each null local falls back to the current property value.
    return StateRequest().apply {
      this.companyId = companyId ?: this.companyId
      this.isLive = isLive ?: this.isLive
      this.login = login ?: this.login
      this.password = password ?: this.password
      this.appVersion = appVersion ?: this.appVersion
      this.hardwareId = hardwareId ?: this.hardwareId
      this.timeZoneId = timeZoneId ?: this.timeZoneId
    }
  }

  override fun toJson(writer: JsonWriter, value: StateRequest?) {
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

  /**
   * Capacity 34 is the exact length of "GeneratedJsonAdapter(StateRequest)": 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("StateRequest").append(')')
  }
}
