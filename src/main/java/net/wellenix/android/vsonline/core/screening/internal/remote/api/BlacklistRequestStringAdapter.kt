/*
 * Moshi adapter that reads a BlacklistRequest serialized as a JSON string that wraps an object.
 * The factory installs the adapter only for BlacklistRequest types that carry the
 * BlacklistRequestString qualifier. It hands the parsing of the inner object to the next,
 * unqualified adapter. Writing is not supported.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.BlacklistRequest
import okio.Buffer
import java.lang.reflect.Type

class BlacklistRequestStringAdapter private constructor(private val internal: JsonAdapter<BlacklistRequest>) : JsonAdapter<BlacklistRequest>() {
    override fun fromJson(reader: JsonReader): BlacklistRequest? {
        // A value that is not a string, such as JSON null, a number or an object, is consumed and
        // yields null rather than an error.
        val json = reader.readJsonValue() as? String

        if (json != null) {
            // The value is a JSON string holding an object; the request is the value of its first property.
            JsonReader.of(Buffer().writeUtf8(json)).use {
                it.ifNextToken(Token.BEGIN_OBJECT, JsonReader::beginObject)
                it.ifNextToken(Token.NAME, JsonReader::skipName)
                // Each step checks the next token before reading, so a missing opening brace or a
                // property value that is not an object yields null instead of throwing.
                return it.ifNextToken(Token.BEGIN_OBJECT) { nested -> internal.fromJsonValue(nested.readJsonValue()) }
            }
        }

        return null
    }

    override fun toJson(writer: JsonWriter, value: BlacklistRequest?): Nothing {
        throw UnsupportedOperationException()
    }

    private fun <T> JsonReader.ifNextToken(token: Token, block: (reader: JsonReader) -> T?): T? {
        return if (peek() == token) block(this) else null
    }

    companion object Factory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            val nextAnnotation = annotations.takeIf { Types.getRawType(type) == BlacklistRequest::class.java }
                ?: return null

            if (!Util.isAnnotationPresent(nextAnnotation, BlacklistRequestString::class.java)) return null

            // The empty annotation set asks Moshi for the plain BlacklistRequest adapter after
            // this factory, so this factory does not create itself again.
            return moshi.nextAdapter<BlacklistRequest>(this, BlacklistRequest::class.java, emptySet())
                ?.let { BlacklistRequestStringAdapter(internal = it) }
        }
    }
}
