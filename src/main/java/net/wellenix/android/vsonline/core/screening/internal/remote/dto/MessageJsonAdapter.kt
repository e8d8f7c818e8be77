/*
 * Converts a JSON object with the keys code and message to and from Message, and stores the
 * message text in the payload property. fromJson reads the known keys through one nullable String
 * adapter and records which of them were present in a bit mask. It then builds the object through
 * a cached reflective constructor, and toJson writes both keys back in the same order.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageJsonAdapter(moshi: Moshi) : JsonAdapter<Message>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<Message>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"Message"})"
    }

    override fun fromJson(reader: JsonReader): Message {
        var code: String? = null
        var payload: String? = null
        // Bit 0 tracks code and bit 1 tracks message. Because both defaults are null, an absent
        // key and an explicit null give the same result. For {"message":"x"}, only bit 1 is
        // cleared, so mask0 becomes -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // The JSON key message is stored in payload, matching the Json annotation on
                    // Message.
                    payload = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The synthetic defaults constructor fills in every property whose bit is still set in mask0.
        val localConstructor: Constructor<Message> = this.constructorRef
                ?: Message::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return localConstructor.newInstance(
                code,
                payload,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: Message?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.payload)
        writer.endObject()
    }
}
