/*
 * Converts GroupIdRecord to and from JSON with Moshi's streaming API. fromJson matches each key
 * against a fixed option table and reads the value through a type-specific delegate adapter, which
 * is resolved once at construction. It builds the record only after the object closes, and toJson
 * writes the four keys in a fixed order.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import net.wellenix.android.vsonline.data.vscloud.util.NullableString

/**
 * Moshi adapter for [GroupIdRecord].
 */
class GroupIdRecordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupIdRecord>() {
    /**
     * The index order here must match the when branches in fromJson, so CardHash is 0 and IDNum is
     * 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CardHash", "Commentary", "GroupID", "IDNum")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardHash")
    @field:NullableString private val stringAtNullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"), "commentary")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "groupID")

    /**
     * A capacity of 35 fits exactly: 21 characters for "GeneratedJsonAdapter(", 13 for
     * "GroupIdRecord" and one for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("GroupIdRecord").append(')') }

    override fun fromJson(reader: JsonReader): GroupIdRecord {
        var cardHash: String? = null
        var commentary: String? = null
        var groupID: Long? = null
        var idNum: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null under a known key fails here with unexpectedNull, and a repeated key
            // simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> cardHash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardHash", "CardHash", reader)
                1 -> commentary = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentary", "Commentary", reader)
                2 -> groupID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupID", "GroupID", reader)
                3 -> idNum = stringAtNullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idNum", "IDNum", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appears leaves its local null, which throws missingProperty. For
        // example, an object with only CardHash fails on commentary.
        return GroupIdRecord(
            cardHash = cardHash ?: throw Util.missingProperty("cardHash", "CardHash", reader),
            commentary = commentary ?: throw Util.missingProperty("commentary", "Commentary", reader),
            groupID = groupID ?: throw Util.missingProperty("groupID", "GroupID", reader),
            idNum = idNum ?: throw Util.missingProperty("idNum", "IDNum", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GroupIdRecord?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CardHash")
        stringAdapter.toJson(writer, value.cardHash)
        writer.name("Commentary")
        stringAtNullableStringAdapter.toJson(writer, value.commentary)
        writer.name("GroupID")
        longAdapter.toJson(writer, value.groupID)
        writer.name("IDNum")
        stringAtNullableStringAdapter.toJson(writer, value.idNum)
        writer.endObject()
    }
}
