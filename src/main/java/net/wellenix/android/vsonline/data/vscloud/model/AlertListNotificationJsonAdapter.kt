/*
 * Converts AlertListNotification to and from JSON with Moshi. The constructor resolves one
 * delegate adapter per property type and reads the NullableString qualifier from annotated fields.
 * fromJson streams the object's keys into local variables and records in a bit mask which
 * defaulted properties were seen. It then builds the instance through a cached reflective
 * constructor. toJson writes all seven keys in a fixed order, and constructorRef is the only state
 * that changes after construction.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class AlertListNotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlertListNotification>() {
    /**
     * Key order fixes the indices that selectName returns: AlertID is 0 through Type at 6,
     * matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AlertID", "Comment",
            "GroupAlert", "IsMembership", "Message", "SoundId", "Type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "alertID")

    // The qualifier is read back from this field by name.
    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"), "comment")

    private val nullableGroupAdapter: JsonAdapter<Group?> = moshi.adapter(Group::class.java,
            emptySet(), "group")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isMembership")

    /**
     * Same qualified lookup as for comment, but typed as nullable for soundId, so a null result is
     * kept instead of failing.
     */
    @field:NullableString
    private val nullableStringAtNullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
            "nullableStringAtNullableStringAdapter"), "soundId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "type")

    /**
     * Cached after the first fromJson call; concurrent first calls may each look the constructor
     * up, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<AlertListNotification>? = null

    /**
     * Capacity 43 is 21 characters for the prefix, 21 for the class name and one for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AlertListNotification").append(')')
    }

    override fun fromJson(reader: JsonReader): AlertListNotification {
        var alertID: Int? = null
        var comment: String? = null
        var group: Group? = null
        var isMembership: Boolean? = null
        var message: String? = null
        var soundId: String? = null
        var type: Int? = null
        // A set bit tells the synthetic constructor to use the parameter's default value.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null property fails here, while an absent key is
                    // caught only when the constructor is called.
                    alertID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "alertID", "AlertID", reader)
                }
                1 -> {
                    comment = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("comment", "Comment", reader)
                }
                2 -> {
                    // Group is passed through as read, so both a null value and a missing key
                    // leave it null.
                    group = nullableGroupAdapter.fromJson(reader)
                }
                3 -> {
                    isMembership = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isMembership", "IsMembership", reader)
                }
                4 -> {
                    message = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("message", "Message", reader)
                }
                5 -> {
                    soundId = nullableStringAtNullableStringAdapter.fromJson(reader)
                    // Clears bit 5, soundId's parameter position, so the value read is used; if
                    // the key is absent the bit stays set and the constructor falls back to the
                    // default null.
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    // Clears bit 6 for type; for example, with both optional keys present the mask
                    // ends as 0xffffff9f.
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // The constructor takes the seven properties, then the mask and a marker passed as null;
        // required properties that never appeared throw missingProperty before newInstance runs.
        return (this.constructorRef ?: AlertListNotification::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, String::class.java, Group::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
                alertID ?: throw Util.missingProperty("alertID", "AlertID", reader), comment ?:
                        throw Util.missingProperty("comment", "Comment", reader), group,
                isMembership ?: throw Util.missingProperty("isMembership", "IsMembership",
                reader), message ?: throw Util.missingProperty("message", "Message", reader),
                soundId, type, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: AlertListNotification?) {
        // Null is rejected rather than written; callers needing null output use nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AlertID")
        intAdapter.toJson(writer, value.alertID)
        writer.name("Comment")
        stringAtNullableStringAdapter.toJson(writer, value.comment)
        writer.name("GroupAlert")
        nullableGroupAdapter.toJson(writer, value.group)
        writer.name("IsMembership")
        booleanAdapter.toJson(writer, value.isMembership)
        writer.name("Message")
        stringAtNullableStringAdapter.toJson(writer, value.message)
        writer.name("SoundId")
        nullableStringAtNullableStringAdapter.toJson(writer, value.soundId)
        writer.name("Type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
