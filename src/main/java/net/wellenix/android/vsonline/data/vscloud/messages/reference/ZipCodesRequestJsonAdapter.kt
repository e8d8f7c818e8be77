/*
 * Converts a ZipCodesRequest to and from a JSON object whose seven keys are PascalCase. fromJson
 * matches each key by its position in options and keeps the value in a local variable. It then
 * copies the values found onto a new ZipCodesRequest. toJson writes all seven keys in a fixed
 * order. Both directions share the three adapters, which are built once in the constructor from
 * the given Moshi instance.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class ZipCodesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ZipCodesRequest>() {
  /**
   * The order of these names is part of the contract: fromJson maps index 0 to CompanyId through
   * index 6 to TimeZoneId, so reordering this list needs the same change in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CompanyId", "IsLive", "Login",
      "Password", "AppVersion", "HardwareId", "TimeZoneId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "companyId")

  /**
   * The adapter is built from the primitive boolean type, and fromJson still rejects a JSON null
   * for IsLive below.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isLive")

  /**
   * The qualifier is found by reflection on this field's own annotation, looked up by the literal
   * field name passed below, so renaming the field without changing that string breaks the lookup.
   */
  @field:NullableString
  private val stringAtNullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
      "stringAtNullableStringAdapter"), "appVersion")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ZipCodesRequest").append(')') }

  override fun fromJson(reader: JsonReader): ZipCodesRequest {
    var companyId: String? = null
    var isLive: Boolean? = null
    var login: String? = null
    var password: String? = null
    var appVersion: String? = null
    var hardwareId: String? = null
    var timeZoneId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, or -1 for any key not listed
      // there.
      when (reader.selectName(options)) {
        0 -> companyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
      "CompanyId", reader)
        1 -> isLive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLive",
      "IsLive", reader)
        2 -> login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "Login",
      reader)
        3 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
      "Password", reader)
        // An explicit JSON null throws here too, even though this adapter is typed as String?.
        4 -> appVersion = stringAtNullableStringAdapter.fromJson(reader) ?:
      throw Util.unexpectedNull("appVersion", "AppVersion", reader)
        5 -> hardwareId = stringAtNullableStringAdapter.fromJson(reader) ?:
      throw Util.unexpectedNull("hardwareId", "HardwareId", reader)
        6 -> timeZoneId = stringAtNullableStringAdapter.fromJson(reader) ?:
      throw Util.unexpectedNull("timeZoneId", "TimeZoneId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that is missing leaves the property at its value from the no-arg constructor. For
    // example, {"Login":"a"} yields an object with login set to "a" and every other property at
    // its default.
    return ZipCodesRequest().apply {
          this.companyId = companyId ?: this.companyId
          this.isLive = isLive ?: this.isLive
          this.login = login ?: this.login
          this.password = password ?: this.password
          this.appVersion = appVersion ?: this.appVersion
          this.hardwareId = hardwareId ?: this.hardwareId
          this.timeZoneId = timeZoneId ?: this.timeZoneId
        }
  }

  override fun toJson(writer: JsonWriter, value_: ZipCodesRequest?) {
    if (value_ == null) {
      // Writing a null request is refused; wrapping the adapter with nullSafe() writes JSON null
      // instead.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CompanyId")
    stringAdapter.toJson(writer, value_.companyId)
    writer.name("IsLive")
    booleanAdapter.toJson(writer, value_.isLive)
    writer.name("Login")
    stringAdapter.toJson(writer, value_.login)
    writer.name("Password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("AppVersion")
    stringAtNullableStringAdapter.toJson(writer, value_.appVersion)
    writer.name("HardwareId")
    stringAtNullableStringAdapter.toJson(writer, value_.hardwareId)
    writer.name("TimeZoneId")
    stringAtNullableStringAdapter.toJson(writer, value_.timeZoneId)
    writer.endObject()
  }
}
