/*
 * Converts Question objects to and from JSON. fromJson() reads each known key and marks it as seen
 * in a bit mask. It then builds the Question through a constructor that is found by reflection
 * once and cached in constructorRef. toJson() writes the same three keys in options order through
 * the matching adapters.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes Question with optional "text", "questionType" and "answers"; other keys are ignored.
 */
internal class QuestionJsonAdapter(moshi: Moshi) : JsonAdapter<Question>() {

    /**
     * selectName() returns the position in this list, so the when branches 0 to 2 and the mask
     * bits 0 to 2 depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "questionType", "answers")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * Boxed Integer type, so a JSON null can be read into the nullable questionType.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "questionType")

    private val nullableCollectionOfAnswerAdapter: JsonAdapter<Collection<Answer>?> =
            moshi.adapter(Types.newParameterizedType(Collection::class.java, Answer::class.java), emptySet(), "answers")

    /**
     * Volatile so a constructor found on one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Question>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"Question"})"
    }

    override fun fromJson(reader: JsonReader): Question {
        var text: String? = null
        var questionType: Int? = null
        var answers: Collection<Answer>? = null
        // Bit i marks the i-th property as read; a bit left set makes the constructor use that
        // property's null default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    // A key given as explicit JSON null still clears its bit, so null is passed
                    // rather than the default. Reading only text and answers leaves -1 & ~1 & ~4 =
                    // -6, with bit 1 still set for questionType.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    questionType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    answers = nullableCollectionOfAnswerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown keys are skipped with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Resolves the constructor that takes the three properties, an Int mask and a marker; the
        // trailing null passed below fills that marker.
        val localConstructor: Constructor<Question> = this.constructorRef
                ?: Question::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaObjectType,
                        Collection::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return localConstructor.newInstance(
                text,
                questionType,
                answers,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: Question?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("questionType")
        nullableIntAdapter.toJson(writer, value.questionType)
        writer.name("answers")
        nullableCollectionOfAnswerAdapter.toJson(writer, value.answers)
        writer.endObject()
    }
}
