/*
 * Converts Alias to and from a JSON object for Moshi. fromJson matches keys against a fixed
 * options table and skips unknown keys. It clears one mask bit for each key it finds, then builds
 * the object through Alias's defaults-aware constructor, which it looks up by reflection once and
 * caches. toJson always writes all four keys, including explicit nulls.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AliasJsonAdapter(moshi: Moshi) : JsonAdapter<Alias>() {
    /**
     * selectName returns the index in this list, so the when branches and the mask bits depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fullName", "firstName", "middleName", "lastName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "fullName")

    /**
     * Filled on the first fromJson call. Two threads racing here only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Alias>? = null

    override fun toString(): String =
        StringBuilder(27).apply {
            append("GeneratedJsonAdapter(").apply {
                append("Alias")
            }.append(')')
        }.toString()

    override fun fromJson(reader: JsonReader): Alias {
        var fullName: String? = null
        var firstName: String? = null
        var middleName: String? = null
        var lastName: String? = null

        // Bits left set mark parameters that fall back to their defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options is skipped together with its value, so extra server
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    // Bit 0 belongs to fullName. For example, if only fullName and lastName
                    // appear, mask ends as -1 & ~1 & ~8 = 0xFFFFFFF6, and firstName and middleName
                    // take their defaults. A key given as JSON null still clears its bit and
                    // passes an explicit null.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    middleName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The argument types must match Alias's parameters in declaration order, followed by
            // the int mask and the marker type. Otherwise the lookup throws NoSuchMethodException.
            localConstructor = Alias::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }
        // The marker slot is passed as null, and the mask tells the constructor which arguments to
        // replace with defaults.
        return localConstructor!!.newInstance(
            fullName,
            firstName,
            middleName,
            lastName,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Alias?) {
        // A null Alias is rejected here, so callers needing null must use the nullSafe wrapper.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value.fullName)

        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)

        writer.name("middleName")
        nullableStringAdapter.toJson(writer, value.middleName)

        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)

        writer.endObject()
    }
}
