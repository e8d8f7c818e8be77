/*
 * Converts ScanGroup objects to and from JSON objects with seven fixed keys, handing each value to
 * a Moshi adapter for its type. fromJson matches each key by its position in options, keeps the
 * value in a local and clears one bit in a mask. It then builds the object through a constructor
 * found by reflection that takes the mask and a marker, so properties missing from the JSON get
 * their declared defaults. That constructor is looked up on first use and kept in a volatile
 * field. toJson writes the same seven keys in the same order.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.wellenix.android.vsonline.data.vscloud.util.ColorString
import java.lang.reflect.Constructor

class ScanGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScanGroup>() {
    /**
     * The indices 0 to 6 of these names pick the branches in fromJson, so reordering this list
     * changes which property each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Active", "ColorName", "DevHide", "DevLock", "GroupId", "GroupName", "Share"
    )

    /**
     * One Boolean adapter serves four keys: Active, DevHide, DevLock and Share.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")
    /**
     * The qualifier annotations are read back from this field by its name string, so renaming the
     * field without changing that string breaks the lookup.
     */
    @field:ColorString
    private val intAtColorStringAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            Types.getFieldJsonQualifierAnnotations(
                ScanGroupJsonAdapter::class.java,
                "intAtColorStringAdapter"
            ),
            "color"
        )
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * A race may resolve the constructor twice, but both lookups find the same constructor, so
     * either stored result works.
     */
    @Volatile
    private var constructorRef: Constructor<ScanGroup>? = null

    override fun fromJson(reader: JsonReader): ScanGroup {
        var active: Boolean? = null
        // Being primitive, this passes 0 when ColorName is absent, and the mask bit still set
        // tells the constructor to use the default instead.
        var colorValue: Int = 0
        var hide: Boolean? = null
        var lock: Boolean? = null
        var id: Long? = null
        var name: String? = null
        var share: Boolean? = null
        // Each property read clears its bit so the synthetic constructor applies defaults only to absent ones
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                    // Bit 0 is for Active; after reading only Active and GroupName, the mask is -1
                    // with bits 0 and 5 cleared, 0xffffffde.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    // ColorName may not be JSON null, and a null result throws with both the
                    // property name and the JSON name.
                    colorValue = intAtColorStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "color",
                        "ColorName",
                        reader
                    )
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    hide = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    lock = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    share = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter types follow ScanGroup's seven properties in order, then the Int mask and
        // the marker type, and they must match that class's constructor.
        val localConstructor: Constructor<ScanGroup> =
            this.constructorRef ?: ScanGroup::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Long::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
        return localConstructor.newInstance(
            active,
            colorValue,
            hide,
            lock,
            id,
            name,
            share,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ScanGroup?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as in options, and color goes out through the
        // ColorString-qualified adapter.
        writer.beginObject()
        writer.name("Active")
        nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("ColorName")
        intAtColorStringAdapter.toJson(writer, value.color)
        writer.name("DevHide")
        nullableBooleanAdapter.toJson(writer, value.isDevHide)
        writer.name("DevLock")
        nullableBooleanAdapter.toJson(writer, value.isLocked)
        writer.name("GroupId")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("GroupName")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("Share")
        nullableBooleanAdapter.toJson(writer, value.isShared)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ScanGroup)"
}
