/*
 * Reads and writes Answer as a JSON object for Moshi, with the same flow as the other DTO
 * adapters. Known keys are matched by index and unknown ones are skipped. A bitmask records which
 * keys arrived, and it is handed to Answer's defaults constructor, looked up once and cached.
 * Serialization always emits both keys.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AnswerJsonAdapter(moshi: Moshi) : JsonAdapter<Answer>() {
    /**
     * The order fixes the indices: 0 is text and 1 is isCorrect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "isCorrect")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "text")

    /**
     * The boxed Boolean type lets a JSON null map to a null isCorrect instead of failing as a
     * primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isCorrect")

    @Volatile
    private var constructorRef: Constructor<Answer>? = null

    override fun toString(): String =
        StringBuilder(28).apply {
            // The capacity of 28 equals the length of "GeneratedJsonAdapter(Answer)".
            append("GeneratedJsonAdapter(").apply {
                append("Answer")
            }.append(')')
        }.toString()

    override fun fromJson(reader: JsonReader): Answer {
        var text: String? = null
        var isCorrect: Boolean? = null

        // Bits left set mark parameters that fall back to their defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    isCorrect = nullableBooleanAdapter.fromJson(reader)
                    // With both keys present, mask becomes -1 & ~1 & ~2 = 0xFFFFFFFC, so no
                    // default is applied. With only isCorrect present, it stays 0xFFFFFFFE and
                    // text falls back to its default.
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameter types follow Answer's declaration order, then the mask int and the
            // marker class, matching the newInstance arguments below.
            localConstructor = Answer::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }
        return localConstructor!!.newInstance(
            text,
            isCorrect,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Answer?) {
        // Only a non-null Answer can be written; both fields are emitted even when they are null.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)

        writer.name("isCorrect")
        nullableBooleanAdapter.toJson(writer, value.isCorrect)

        writer.endObject()
    }
}
