/*
 * Converts between JSON objects and AlertsResponse instances using Moshi. fromJson reads each key
 * in turn, matches it against a fixed name table and passes its value to a delegate adapter that
 * was fetched once when this adapter was built. It records which constructor parameters were read
 * in a bit mask, then builds the object through a constructor found by reflection and cached.
 * Status and validationResult are assigned after construction. toJson writes the same seven keys
 * in a fixed order through the same delegates.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.reference

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import net.wellenix.android.vsonline.data.vscloud.model.Alert
import net.wellenix.android.vsonline.data.vscloud.model.ValidationResult
import net.wellenix.android.vsonline.data.vscloud.util.NullableInteger
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

/**
 * ```
 *  Class representing the full Moshi adapter for [AlertsResponse], generated to
 *  handle proper deserialization of the class
 * ```
 */
class AlertsResponseJsonAdapter internal constructor(moshi: Moshi) :
    JsonAdapter<AlertsResponse>() {

    /**
     * selectName returns the position of a key in this list, so this order must match the branch
     * numbers in fromJson. Any key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Alerts",
        "PageLength",
        "PageNumber",
        "Total",
        "TotalPages",
        "Status",
        "ValidationResult"
    )

    private val nullableListOfAlertAdapter: JsonAdapter<List<Alert>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Alert::class.java),
            emptySet(),
            "alerts"
        )

    /**
     * The qualifier comes from this field's own annotation, so Moshi supplies the adapter
     * registered for NullableInteger rather than the plain Int one. All four paging counts share
     * it.
     */
    @field:NullableInteger
    private val nullableIntAtNullableIntegerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            Types.getFieldJsonQualifierAnnotations(javaClass, "nullableIntAtNullableIntegerAdapter"),
            "pageLength"
        )

    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"),
            "status"
        )

    private val nullableListOfValidationResultAdapter: JsonAdapter<List<ValidationResult>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ValidationResult::class.java),
            emptySet(),
            "validationResult"
        )

    /**
     * The constructor is looked up on the first fromJson call and reused after that. It is
     * volatile so that a value stored by one thread is seen by others. If two threads race, each
     * stores an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AlertsResponse>? = null

    override fun toString(): String {
        return buildString(36) {
            // The capacity 36 is the 21-character prefix, plus the 14-character class name, plus
            // the closing parenthesis.
            append("GeneratedJsonAdapter(").append("AlertsResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AlertsResponse {
        // Each cleared bit marks a constructor parameter that was read from the JSON
        var mask = -1
        var alerts: List<Alert>? = null
        var pageLength: Int? = null
        var pageNumber: Int? = null
        var total: Int? = null
        var totalPages: Int? = null
        var status: String? = null
        var validationResult: List<ValidationResult>? = null
        // This records whether the key appeared at all, because validationResult itself may be
        // null and so cannot tell a missing key from an explicit null.
        var usedValidationResultParam = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, including any
                    // nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    alerts = nullableListOfAlertAdapter.fromJson(reader)
                    // Bits 0 to 4 follow the five constructor parameters in order. For example,
                    // reading only Alerts and Total clears bits 0 and 3, which turns -1 into -10,
                    // so pageLength, pageNumber and totalPages take their declared defaults.
                    mask = mask and 1.inv()
                }
                1 -> {
                    pageLength = nullableIntAtNullableIntegerAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    pageNumber = nullableIntAtNullableIntegerAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    total = nullableIntAtNullableIntegerAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    totalPages = nullableIntAtNullableIntegerAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    // An explicit JSON null fails with a JsonDataException naming both the
                    // property and the key. Status is not a constructor parameter, so it has no
                    // mask bit.
                    status = stringAtNullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "Status", reader)
                }
                6 -> {
                    validationResult = nullableListOfValidationResultAdapter.fromJson(reader)
                    usedValidationResultParam = 1
                }
            }
        }
        reader.endObject()

        var ctor = constructorRef
        if (ctor == null) {
            // The parameter types must match that constructor exactly: the five nullable values,
            // then the int mask, then the default-argument marker. Any mismatch makes the lookup
            // throw NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            ctor = AlertsResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ctor
        }
        // The trailing null fills the marker parameter. Each bit still set in mask makes that
        // parameter take its declared default instead of the null passed here.
        val result = ctor!!.newInstance(
            alerts,
            pageLength,
            pageNumber,
            total,
            totalPages,
            mask,
            null
        )
        // Status can only be null here if its key was missing, and in that case the constructed
        // value is kept.
        result.status = status ?: result.status
        // Unlike status, an explicit JSON null here does replace the constructed value, because
        // the flag decides rather than the value.
        result.validationResult = if (usedValidationResultParam != 0)
            validationResult
        else
            result.validationResult

        return result
    }

    override fun toJson(writer: JsonWriter, value: AlertsResponse?) {
        // Null input is refused. To write a null, wrap the adapter with nullSafe().
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("Alerts")
        nullableListOfAlertAdapter.toJson(writer, value.alerts)

        writer.name("PageLength")
        nullableIntAtNullableIntegerAdapter.toJson(writer, value.pageLength)

        writer.name("PageNumber")
        nullableIntAtNullableIntegerAdapter.toJson(writer, value.pageNumber)

        writer.name("Total")
        nullableIntAtNullableIntegerAdapter.toJson(writer, value.total)

        writer.name("TotalPages")
        nullableIntAtNullableIntegerAdapter.toJson(writer, value.totalPages)

        writer.name("Status")
        stringAtNullableStringAdapter.toJson(writer, value.status)

        writer.name("ValidationResult")
        nullableListOfValidationResultAdapter.toJson(writer, value.validationResult)

        writer.endObject()
    }
}
