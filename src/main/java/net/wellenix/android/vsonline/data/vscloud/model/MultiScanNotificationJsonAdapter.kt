/*
 * Maps JSON objects with LastScanTime and Message keys to MultiScanNotification and back, using
 * Moshi. Its delegate adapters are looked up using qualifier annotations on its own fields. Both
 * properties are required and have no defaults, so fromJson calls the primary constructor
 * directly, with no mask or reflection. It fails on a missing key or a JSON null.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUTC
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class MultiScanNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<MultiScanNotification>() {
  /**
   * Index 0 is LastScanTime and index 1 is Message, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("LastScanTime", "Message")

  /**
   * The DateTimeUTC qualifier comes from this field's annotation, so the name string passed here
   * must match the field name.
   */
  @field:DateTimeUTC
  private val dateAtDateTimeUTCAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "dateAtDateTimeUTCAdapter"), "lastScanTime")

  /**
   * The type is non-null String, so if this qualified adapter returns null, fromJson rejects it.
   */
  @field:NullableString
  private val stringAtNullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"), "message")

  override fun toString(): String {
    // The capacity 43 is 21 characters for the prefix, plus 21 for the class name, plus 1 for the
    // parenthesis.
    return StringBuilder(43).append("GeneratedJsonAdapter(").append("MultiScanNotification")
        .append(')').toString()
  }

  override fun fromJson(reader: JsonReader): MultiScanNotification {
    var lastScanTime: Date? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null raises a JsonDataException. If a key repeats, the later value overwrites the
        // earlier one.
        0 -> lastScanTime = dateAtDateTimeUTCAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastScanTime", "LastScanTime",
            reader)
        1 -> message = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "Message", reader)
      }
    }
    reader.endObject()
    // A key that was never seen leaves its local null, which triggers missingProperty and a
    // JsonDataException.
    return MultiScanNotification(
        lastScanTime = lastScanTime ?: throw Util.missingProperty("lastScanTime", "LastScanTime",
        reader),
        message = message ?: throw Util.missingProperty("message", "Message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MultiScanNotification?): Unit {
    if (value == null) {
      // Wrap the adapter with nullSafe() to write null values.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("LastScanTime")
    dateAtDateTimeUTCAdapter.toJson(writer, value.lastScanTime)
    writer.name("Message")
    stringAtNullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
