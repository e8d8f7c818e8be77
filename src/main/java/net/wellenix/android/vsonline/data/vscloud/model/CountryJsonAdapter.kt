/*
 * Converts Country to and from JSON with Moshi. One shared nullable string adapter serves three of
 * the four properties, and a list adapter serves the divisions. fromJson records each key it sees
 * by clearing that key's bit in a mask, then builds the instance through a reflective constructor
 * cached in constructorRef. toJson writes all four keys in a fixed order.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Country>() {
    /**
     * Indices 0 to 3 returned by selectName follow this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AdministrativeDivisionDisplayName",
            "AdministrativeDivisions", "Name", "Value")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "administrativeDivisionDisplayName")

    /**
     * Built for List<AdministrativeDivision>; the list itself may be null.
     */
    private val nullableListOfNullableAdministrativeDivisionAdapter:
            JsonAdapter<List<AdministrativeDivision>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            AdministrativeDivision::class.java), emptySet(), "administrativeDivisions")

    @Volatile
    private var constructorRef: Constructor<Country>? = null

    /**
     * Capacity 29 is 21 characters for the prefix, 7 for the class name and one for the
     * parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Country").append(')')
    }

    override fun fromJson(reader: JsonReader): Country {
        var administrativeDivisionDisplayName: String? = null
        var administrativeDivisions: List<AdministrativeDivision>? = null
        var name: String? = null
        var value: String? = null
        // A set bit tells the synthetic constructor to use the parameter's default value.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unrecognised keys are skipped; no key is required, so an empty object gives all
            // defaults.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    administrativeDivisionDisplayName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    administrativeDivisions =
                            nullableListOfNullableAdministrativeDivisionAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2; for example, reading only Name leaves the mask at 0xfffffffb,
                    // so the other three parameters take their defaults.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Integer.TYPE is the primitive int mask parameter, followed by the marker passed as null;
        // since every default here is null, an explicit JSON null and an absent key produce the
        // same result.
        return (this.constructorRef ?:
                Country::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, String::class.java, String::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }).newInstance(administrativeDivisionDisplayName,
            administrativeDivisions, name, value, mask, null)
    }

    /**
     * A null Country throws instead of being written.
     */
    override fun toJson(writer: JsonWriter, value: Country?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AdministrativeDivisionDisplayName")
        nullableStringAdapter.toJson(writer, value.administrativeDivisionDisplayName)
        writer.name("AdministrativeDivisions")
        nullableListOfNullableAdministrativeDivisionAdapter.toJson(writer,
                value.administrativeDivisions)
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("Value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
