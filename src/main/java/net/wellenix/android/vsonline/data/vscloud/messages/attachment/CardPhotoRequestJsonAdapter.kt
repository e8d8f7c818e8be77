/*
 * Converts a CardPhotoRequest to and from a JSON object with capitalized keys through Moshi. The
 * constructor resolves one delegate adapter per field type, and reads the qualifier annotations
 * for two of them from this class's own fields by name. fromJson reads keys in any order into
 * local variables and requires CardId. It then builds the object from cardId alone and overwrites
 * the other properties only for keys that appeared. toJson writes all nine keys in one fixed
 * order.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.attachment

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.wellenix.android.vsonline.data.vscloud.util.NullableString
import net.wellenix.android.vsonline.data.vscloud.util.UriString

class CardPhotoRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CardPhotoRequest>() {
  /**
   * The index of each name is the branch number in fromJson's when, so "CardId" is 0 and
   * "TimeZoneId" is 8; inserting or reordering a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CardId", "PhotoBase64",
      "CompanyId", "IsLive", "Login", "Password", "AppVersion", "HardwareId", "TimeZoneId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "cardId")

  @field:UriString
  private val nullableUriAtUriStringAdapter: JsonAdapter<Uri?> = moshi.adapter<Uri?>(Uri::class.java,
      Types.getFieldJsonQualifierAnnotations(CardPhotoRequestJsonAdapter::class.java,
      "nullableUriAtUriStringAdapter"), "photoBase64")

  /**
   * This one unqualified adapter is shared by companyId, login and password.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "companyId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "isLive")

  @field:NullableString
  private val stringAtNullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      Types.getFieldJsonQualifierAnnotations(CardPhotoRequestJsonAdapter::class.java,
      "stringAtNullableStringAdapter"), "appVersion")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CardPhotoRequest").append(')') }

  /**
   * A null local means the key was not seen; the two Set flags exist where null alone cannot tell
   * an absent key from a present one.
   */
  override fun fromJson(reader: JsonReader): CardPhotoRequest {
    var cardId: Long? = null
    var photoBase64: Uri? = null
    var photoBase64Set = false
    var companyId: String? = null
    var isLive: Boolean? = null
    var isLiveSet = false
    var login: String? = null
    var password: String? = null
    var appVersion: String? = null
    var hardwareId: String? = null
    var timeZoneId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a non-null field throws a JsonDataException naming both the property and
        // the JSON key.
        0 -> cardId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "CardId",
            reader)
        1 -> {
          // This is the only field that accepts a JSON null, and the flag records that the key was
          // present.
          photoBase64 = nullableUriAtUriStringAdapter.fromJson(reader)
          photoBase64Set = true
        }
        2 -> companyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
            "CompanyId", reader)
        3 -> {
          isLive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLive", "IsLive", reader)
          isLiveSet = true
        }
        4 -> login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "Login", reader)
        5 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "Password", reader)
        // The qualified adapter may return null, but a null result is still rejected here.
        6 -> appVersion = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion",
            "AppVersion", reader)
        7 -> hardwareId = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hardwareId",
            "HardwareId", reader)
        8 -> timeZoneId = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeZoneId",
            "TimeZoneId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so the next hasNext sees
          // a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // cardId is the only constructor argument, so a missing CardId key throws before any other
    // property is applied.
    return CardPhotoRequest(
      cardId = cardId ?: throw Util.missingProperty("cardId", "CardId", reader)).apply {
      // For {"CardId":5,"PhotoBase64":null} photoBase64 becomes null, while omitting the key keeps
      // the constructor's value.
      this.photoBase64 = if (photoBase64Set) photoBase64 else this.photoBase64
      // For string fields a null local can only mean the key was absent, because present nulls
      // threw earlier.
      this.companyId = companyId ?: this.companyId
      // The !! cannot fail here, since isLiveSet is only true after a non-null read.
      this.isLive = if (isLiveSet) isLive!! else this.isLive
      this.login = login ?: this.login
      this.password = password ?: this.password
      this.appVersion = appVersion ?: this.appVersion
      this.hardwareId = hardwareId ?: this.hardwareId
      this.timeZoneId = timeZoneId ?: this.timeZoneId
    }
  }

  /**
   * A null value throws, so callers that need null must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: CardPhotoRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, with every property included.
    writer.beginObject()
    writer.name("CardId")
    longAdapter.toJson(writer, value.cardId)
    writer.name("PhotoBase64")
    nullableUriAtUriStringAdapter.toJson(writer, value.photoBase64)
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
