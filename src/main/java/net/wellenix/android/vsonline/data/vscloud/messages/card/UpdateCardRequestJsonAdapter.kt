/*
 * Converts UpdateCardRequest to and from a JSON object with fifteen fixed keys using Moshi.
 * Reading gathers each recognised key into a local, builds the object through a reflected
 * constructor that takes the first eight fields plus a presence bitmask, then assigns the other
 * seven fields as properties. Writing passes all fifteen fields out in a fixed key order. The
 * constructor lookup is cached in constructorRef and reused by later reads.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import net.wellenix.android.vsonline.data.vscloud.util.NullableInteger
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class UpdateCardRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateCardRequest>() {
  /**
   * selectName returns a key's index in this list, so this order must match the branch numbers in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CardId", "Comments", "Country",
      "Email", "GroupComments", "GroupId", "Phone", "Tags", "CompanyId", "IsLive", "Login",
      "Password", "AppVersion", "HardwareId", "TimeZoneId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "cardId")

  /**
   * Its NullableString qualifier is read back from this field's own annotation, so Moshi returns
   * the adapter registered for that qualifier; it serves comments, country, email, groupComments,
   * phone and tags.
   */
  @field:NullableString
  private val nullableStringAtNullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
      "nullableStringAtNullableStringAdapter"), "comments")

  @field:NullableInteger
  private val nullableIntAtNullableIntegerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, Types.getFieldJsonQualifierAnnotations(javaClass,
      "nullableIntAtNullableIntegerAdapter"), "groupId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "companyId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isLive")

  /**
   * Same qualifier as above, but fromJson rejects a null from it for appVersion, hardwareId and
   * timeZoneId.
   */
  @field:NullableString
  private val stringAtNullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"), "appVersion")

  @Volatile
  private var constructorRef: Constructor<UpdateCardRequest>? = null

  override fun toString(): String {
    // 39 is the exact length of the result: 21 + 17 + 1 characters.
    val result = StringBuilder(39)
    result.append("GeneratedJsonAdapter(").append("UpdateCardRequest").append(')')
    return result.toString()
  }

  /**
   * For the non-nullable fields a null local after the loop means the key was absent; a repeated
   * key overwrites, so the last value wins.
   */
  override fun fromJson(reader: JsonReader): UpdateCardRequest {
    var cardId: Long? = null
    var comments: String? = null
    var country: String? = null
    var email: String? = null
    var groupComments: String? = null
    var groupId: Int? = null
    var phone: String? = null
    var tags: String? = null
    var companyId: String? = null
    var isLive: Boolean? = null
    var login: String? = null
    var password: String? = null
    var appVersion: String? = null
    var hardwareId: String? = null
    var timeZoneId: String? = null
    // A cleared bit marks a constructor parameter that was present in the JSON
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here; a missing CardId fails later at construction.
        0 -> cardId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId",
            "CardId", reader)
        1 -> {
          // Comments is a nullable type
          comments = nullableStringAtNullableStringAdapter.fromJson(reader)
          // Cleared even for a JSON null, so an explicit null replaces the constructor default.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // Country is a nullable type
          country = nullableStringAtNullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          // Email is a nullable type
          email = nullableStringAtNullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          // GroupComments is a nullable type
          groupComments = nullableStringAtNullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          // GroupId is a nullable type
          groupId = nullableIntAtNullableIntegerAdapter.fromJson(reader)
          // Example: a body with only CardId and GroupId ends with mask 0xffffffdf, so the other
          // six optional arguments keep their defaults.
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          // Phone is a nullable type
          phone = nullableStringAtNullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          // Tags is a nullable type
          tags = nullableStringAtNullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        // This and the next six fields are set after construction: an explicit null throws, a
        // missing key keeps the instance's value.
        8 -> companyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
            "CompanyId", reader)
        9 -> isLive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLive",
            "IsLive", reader)
        10 -> login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login",
            "Login", reader)
        11 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "Password", reader)
        12 -> appVersion = stringAtNullableStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("appVersion", "AppVersion", reader)
        13 -> hardwareId = stringAtNullableStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hardwareId", "HardwareId", reader)
        14 -> timeZoneId = stringAtNullableStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timeZoneId", "TimeZoneId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes nested objects and arrays whole, so the loop resumes at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor takes the eight leading fields, an int bitmask and the default-constructor
    // marker type; null is passed in the marker slot.
    val localConstructor: Constructor<UpdateCardRequest> = this.constructorRef ?:
        UpdateCardRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaObjectType, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // A body without CardId fails here, only after the whole object was read.
    val `instance` = localConstructor.newInstance(cardId ?: throw Util.missingProperty("cardId",
        "CardId", reader), comments, country, email, groupComments, groupId, phone, tags,
        mask, null)
    // Each assignment falls back to the current value, so absent keys keep what construction set.
    return `instance`.apply {
        this.companyId = companyId ?: this.companyId
        this.isLive = isLive ?: this.isLive
        this.login = login ?: this.login
        this.password = password ?: this.password
        this.appVersion = appVersion ?: this.appVersion
        this.hardwareId = hardwareId ?: this.hardwareId
        this.timeZoneId = timeZoneId ?: this.timeZoneId
    }
  }

  /**
   * Keys go out in options order; whether null values appear depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: UpdateCardRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CardId")
    longAdapter.toJson(writer, value.cardId)
    writer.name("Comments")
    nullableStringAtNullableStringAdapter.toJson(writer, value.comments)
    writer.name("Country")
    nullableStringAtNullableStringAdapter.toJson(writer, value.country)
    writer.name("Email")
    nullableStringAtNullableStringAdapter.toJson(writer, value.email)
    writer.name("GroupComments")
    nullableStringAtNullableStringAdapter.toJson(writer, value.groupComments)
    writer.name("GroupId")
    nullableIntAtNullableIntegerAdapter.toJson(writer, value.groupId)
    writer.name("Phone")
    nullableStringAtNullableStringAdapter.toJson(writer, value.phone)
    writer.name("Tags")
    nullableStringAtNullableStringAdapter.toJson(writer, value.tags)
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
