/*
 * Converts CreateDeviceRequest to and from JSON with Moshi. Reading walks the object once,
 * matching each key by index against a nine-name options table and keeping values in locals. It
 * then builds the object from the four constructor values and assigns the five inherited
 * properties afterwards. Writing emits all nine keys in a fixed order. Three adapters, looked up
 * once in the constructor, do the value conversion: two carry the NullableString or NullableLong
 * qualifier, and one has no qualifier.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.customer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import net.wellenix.android.vsonline.data.vscloud.util.NullableLong
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class CreateDeviceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateDeviceRequest>() {
      /**
       * The when in fromJson switches on these index positions, so inserting or reordering a name
       * shifts every branch.
       */
      private val options: JsonReader.Options = JsonReader.Options.of("DeviceName", "DeviceLogin",
      "DevicePassword", "LocationId", "UserLogin", "UserPassword", "AppVersion", "HardwareId",
      "TimeZoneId")

      @field:NullableString
      private val stringAtNullableStringAdapter: JsonAdapter<String?> =
          moshi.adapter<String?>(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
          "stringAtNullableStringAdapter"), "name")

      /**
       * Same qualified lookup for Long with NullableLong, used only for LocationId.
       */
      @field:NullableLong
      private val longAtNullableLongAdapter: JsonAdapter<Long?> =
          moshi.adapter<Long?>(Long::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
          "longAtNullableLongAdapter"), "locationId")

      /**
       * Adapter with no qualifier, used only for UserLogin and UserPassword, the two keys whose
       * JSON null is accepted and stored.
       */
      private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
          emptySet(), "userLogin")

      /**
       * Capacity 41 is the exact length of the appended text: 21 + 19 + 1 characters.
       */
      override fun toString(): String {
          return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("CreateDeviceRequest")
            append(')')
          }
      }

      override fun fromJson(reader: JsonReader): CreateDeviceRequest {
          var name: String? = null
          var login: String? = null
          var password: String? = null
          var locationId: Long? = null
          var userLogin: String? = null
          var userPassword: String? = null
          var appVersion: String? = null
          var hardwareId: String? = null
          var timeZoneId: String? = null
          // These flags tell an absent key from an explicit null: both leave the local null, but
          // only a key that was present, even with a null value, replaces the object's value.
          var userLogin_set = false
          var userPassword_set = false
          reader.beginObject()
          while (reader.hasNext()) {
              when (reader.selectName(options)) {
                  // A null from the qualified adapter is rejected at once, naming both the
                  // property and the JSON key.
                  0 -> name = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                      "DeviceName", reader)
                  1 -> login = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login",
                      "DeviceLogin", reader)
                  2 -> password = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "password", "DevicePassword", reader)
                  3 -> locationId = longAtNullableLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationId",
                      "LocationId", reader)
                  4 -> {
                    userLogin = nullableStringAdapter.fromJson(reader)
                    userLogin_set = true
                  }
                  5 -> {
                    userPassword = nullableStringAdapter.fromJson(reader)
                    userPassword_set = true
                  }
                  6 -> appVersion = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "appVersion", "AppVersion", reader)
                  7 -> hardwareId = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "hardwareId", "HardwareId", reader)
                  8 -> timeZoneId = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "timeZoneId", "TimeZoneId", reader)
                  -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                  }
              }
          }
          reader.endObject()
          // Missing constructor values are reported only after the whole object has been consumed,
          // by missingProperty.
          return CreateDeviceRequest(
              name = name ?: throw Util.missingProperty("name", "DeviceName", reader),
              login = login ?: throw Util.missingProperty("login", "DeviceLogin", reader),
              password = password ?: throw Util.missingProperty("password", "DevicePassword",
              reader),
              locationId = locationId ?: throw Util.missingProperty("locationId", "LocationId",
              reader)
          ).apply {
              // Example: "UserLogin":null sets the flag and stores null, while omitting UserLogin
              // keeps the value the object had after construction.
              this.userLogin = if (userLogin_set) userLogin else this.userLogin
              this.userPassword = if (userPassword_set) userPassword else this.userPassword
              // A JSON null for these three already threw above, so the elvis keeps the existing
              // value only when the key was absent.
              this.appVersion = appVersion ?: this.appVersion
              this.hardwareId = hardwareId ?: this.hardwareId
              this.timeZoneId = timeZoneId ?: this.timeZoneId
          }
      }

      /**
       * Rejecting null here lets every property read below dereference value directly.
       */
      override fun toJson(writer: JsonWriter, value: CreateDeviceRequest?) {
          if (value == null) {
              throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
          }
          // All nine keys are written on each call, so a null userLogin or userPassword comes out
          // as an explicit JSON null.
          writer.beginObject()
          writer.name("DeviceName")
          stringAtNullableStringAdapter.toJson(writer, value.name)
          writer.name("DeviceLogin")
          stringAtNullableStringAdapter.toJson(writer, value.login)
          writer.name("DevicePassword")
          stringAtNullableStringAdapter.toJson(writer, value.password)
          writer.name("LocationId")
          longAtNullableLongAdapter.toJson(writer, value.locationId)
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
