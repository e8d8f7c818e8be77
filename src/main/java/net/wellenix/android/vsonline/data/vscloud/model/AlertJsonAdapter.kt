/*
 * Reads and writes Alert as a JSON object with ten capitalized keys. Each property type, together
 * with its qualifier, gets a delegate adapter from the Moshi instance. fromJson sends each key
 * index returned by selectName to the matching delegate, tracks supplied optional keys in a bit
 * mask and requires GroupColorName. Alert's synthetic default-arguments constructor is looked up
 * once, cached, and then given the values, the mask and a null marker.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date
import net.wellenix.android.vsonline.data.vscloud.util.ColorString
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUTC
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUnspecified
import net.wellenix.android.vsonline.data.vscloud.util.NullableLong
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

/**
 * Moshi adapter for [Alert]. The qualifier annotations of each delegate adapter
 * are read by name from the annotated fields of this class.
 */
class AlertJsonAdapter constructor(moshi: Moshi) : JsonAdapter<Alert>() {

    /**
     * selectName returns indices into this list, so its order must match the when branches in
     * fromJson; an unknown key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "AlertId", "Comment", "Created", "Dob", "FirstName",
            "GroupName", "GroupColorName", "IdNum", "LastName", "State"
    )

    /**
     * The string naming the field must equal the property's own name, because the annotations are
     * looked up by it. Renaming the property alone breaks adapter creation.
     */
    @field:NullableLong
    private val nullableLongAtNullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
            Long::class.javaObjectType, Types.getFieldJsonQualifierAnnotations(
            javaClass, "nullableLongAtNullableLongAdapter"
    ), "alertId"
    )

    /**
     * One delegate serves all six string properties; the last argument names only the first
     * property that uses it.
     */
    @field:NullableString
    private val nullableStringAtNullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.javaObjectType, Types.getFieldJsonQualifierAnnotations(
            javaClass, "nullableStringAtNullableStringAdapter"
    ), "comment"
    )

    /**
     * Created and Dob share the Date type but carry different qualifiers, so they get separate
     * delegates.
     */
    @field:DateTimeUTC
    private val nullableDateAtDateTimeUTCAdapter: JsonAdapter<Date?> = moshi.adapter(
            Date::class.javaObjectType, Types.getFieldJsonQualifierAnnotations(
            javaClass, "nullableDateAtDateTimeUTCAdapter"
    ), "created"
    )

    @field:DateTimeUnspecified
    private val nullableDateAtDateTimeUnspecifiedAdapter: JsonAdapter<Date?> = moshi.adapter(
            Date::class.javaObjectType, Types.getFieldJsonQualifierAnnotations(
            javaClass, "nullableDateAtDateTimeUnspecifiedAdapter"
    ), "dob"
    )

    /**
     * The type is declared as primitive Int, yet the delegate can still return null at runtime,
     * which fromJson checks for.
     */
    @field:ColorString
    private val intAtColorStringAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.javaPrimitiveType, Types.getFieldJsonQualifierAnnotations(
            javaClass, "intAtColorStringAdapter"
    ), "groupColor"
    )

    /**
     * Set on the first fromJson call. Concurrent first calls may each run the reflective lookup
     * and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Alert>? = null

    /**
     * 27 is the exact length of the result: 21 for the prefix, 5 for Alert and 1 for the
     * parenthesis.
     */
    override fun toString(): String =
            buildString(27) { append("GeneratedJsonAdapter(").append("Alert").append(')') }

    override fun fromJson(reader: JsonReader): Alert {
        var alertId: Long? = null
        var comment: String? = null
        var created: Date? = null
        var dob: Date? = null
        var firstName: String? = null
        var groupName: String? = null
        var groupColor: Int? = null
        var idNum: String? = null
        var lastName: String? = null
        var state: String? = null
        // Starts with every bit set, meaning every property uses its default. Each supplied
        // optional key clears the bit at its option index. Bit 6 belongs to groupColor, which has
        // no default, so that bit is never cleared. For input with only AlertId and State, mask0
        // ends as 0xfffffdfe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key is repeated in the input, it is read again and the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    alertId = nullableLongAtNullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    comment = nullableStringAtNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    created = nullableDateAtDateTimeUTCAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    dob = nullableDateAtDateTimeUnspecifiedAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    firstName = nullableStringAtNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    groupName = nullableStringAtNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    groupColor = intAtColorStringAdapter.fromJson(reader)
                    // An explicit JSON null for GroupColorName is rejected here, before the object
                    // is built.
                    if (groupColor == null) {
                        throw Util.unexpectedNull(
                                "groupColor", "GroupColorName", reader
                        )
                    }
                }
                7 -> {
                    idNum = nullableStringAtNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    lastName = nullableStringAtNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    state = nullableStringAtNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                -1 -> {
                    // The name is consumed first and then its whole value, nested or not, so the
                    // reader is left at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types follow Alert's constructor order, then an Int for the mask and the
        // marker type. Any change to Alert's properties must be mirrored here.
        val localConstructor: Constructor<Alert> = constructorRef ?: Alert::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                String::class.javaObjectType,
                Date::class.javaObjectType,
                Date::class.javaObjectType,
                String::class.javaObjectType,
                String::class.javaObjectType,
                Int::class.javaPrimitiveType,
                String::class.javaObjectType,
                String::class.javaObjectType,
                String::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            constructorRef = it
        }
        // A missing GroupColorName key leaves groupColor null and raises the missing-property
        // error. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
                alertId,
                comment,
                created,
                dob,
                firstName,
                groupName,
                groupColor ?: throw Util.missingProperty(
                        "groupColor", "GroupColorName", reader
                ),
                idNum,
                lastName,
                state,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: Alert?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are named in the same order as the options list. Whether null properties appear in
        // the output depends on the writer's null-serialization setting.
        writer.beginObject()
        writer.name("AlertId")
        nullableLongAtNullableLongAdapter.toJson(writer, value.alertId)
        writer.name("Comment")
        nullableStringAtNullableStringAdapter.toJson(writer, value.comment)
        writer.name("Created")
        nullableDateAtDateTimeUTCAdapter.toJson(writer, value.created)
        writer.name("Dob")
        nullableDateAtDateTimeUnspecifiedAdapter.toJson(writer, value.dob)
        writer.name("FirstName")
        nullableStringAtNullableStringAdapter.toJson(writer, value.firstName)
        writer.name("GroupName")
        nullableStringAtNullableStringAdapter.toJson(writer, value.groupName)
        writer.name("GroupColorName")
        // The JSON form of groupColor is set by the adapter registered for the ColorString
        // qualifier.
        intAtColorStringAdapter.toJson(writer, value.groupColor)
        writer.name("IdNum")
        nullableStringAtNullableStringAdapter.toJson(writer, value.idNum)
        writer.name("LastName")
        nullableStringAtNullableStringAdapter.toJson(writer, value.lastName)
        writer.name("State")
        nullableStringAtNullableStringAdapter.toJson(writer, value.state)
        writer.endObject()
    }
}
