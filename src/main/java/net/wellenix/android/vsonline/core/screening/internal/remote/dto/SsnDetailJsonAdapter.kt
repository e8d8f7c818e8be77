/*
 * Converts SsnDetail objects, with sixteen name, address, date and result fields, to and from
 * JSON. fromJson() walks the object once, stores each recognised key in its local variable and
 * clears that key's bit in mask0. It then passes all sixteen values, the mask and a null marker to
 * a reflectively found constructor, which is cached in constructorRef. toJson() writes all sixteen
 * keys in options order and hands nested DateParts and Message values to their own adapters.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes SsnDetail; every key is optional and unknown keys are ignored.
 */
internal class SsnDetailJsonAdapter(moshi: Moshi) : JsonAdapter<SsnDetail>() {

    /**
     * The index in this list is both the when branch number and the mask bit: firstName is 0 and
     * bit 0, result is 15 and bit 15. Adding or reordering a key means changing the branches, the
     * masks, the constructor types and the argument list together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "middleInitial", "street", "city", "state", "zipCode", "zipPlusFour", "areaCode", "phone", "ssnOnFile", "dateOfBirth", "dateOfBirthResult", "reportedDate", "lastTouchedDate", "result")

    /**
     * One String adapter serves all eleven text keys; the field name passed here is just the first
     * of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "firstName")

    /**
     * Shared by dateOfBirth, reportedDate and lastTouchedDate.
     */
    private val nullableDatePartsAdapter: JsonAdapter<DateParts?> =
            moshi.adapter(DateParts::class.java, emptySet(), "dateOfBirth")

    /**
     * Shared by dateOfBirthResult and result.
     */
    private val nullableMessageAdapter: JsonAdapter<Message?> =
            moshi.adapter(Message::class.java, emptySet(), "dateOfBirthResult")

    /**
     * Cached after the first fromJson(). It is volatile so other threads see it, and a race at
     * worst repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SsnDetail>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"SsnDetail"})"
    }

    override fun fromJson(reader: JsonReader): SsnDetail {
        var firstName: String? = null
        var lastName: String? = null
        var middleInitial: String? = null
        var street: String? = null
        var city: String? = null
        var state: String? = null
        var zipCode: String? = null
        var zipPlusFour: String? = null
        var areaCode: String? = null
        var phone: String? = null
        var ssnOnFile: String? = null
        var dateOfBirth: DateParts? = null
        var dateOfBirthResult: Message? = null
        var reportedDate: DateParts? = null
        var lastTouchedDate: DateParts? = null
        var result: Message? = null
        // Bit i marks the i-th property as read; a bit left set makes the constructor use that
        // property's null default.
        var mask0 = -1
        // Throws if the next token is not an object start. An empty object {} leaves mask0 at -1,
        // so every property takes its default.
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, its branch runs again and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    middleInitial = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    street = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    zipCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    zipPlusFour = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    areaCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    // 0xfffffdff is ~(1 shl 9). With only firstName and phone present, mask0 ends
                    // as -1 & ~1 & ~512 = -514.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    ssnOnFile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    dateOfBirth = nullableDatePartsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    dateOfBirthResult = nullableMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    reportedDate = nullableDatePartsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    lastTouchedDate = nullableDatePartsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    result = nullableMessageAdapter.fromJson(reader)
                    // Bit 15 is the highest used; bits 16 to 31 stay set but match no parameter,
                    // and more than 32 properties would need a second mask.
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                -1 -> {
                    // Unknown keys are skipped with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Looks up the constructor taking the sixteen property types in declaration order, then
        // the Int mask and the default-constructor marker. A type list that does not match throws
        // NoSuchMethodException.
        val localConstructor: Constructor<SsnDetail> = this.constructorRef
                ?: SsnDetail::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        DateParts::class.java,
                        Message::class.java,
                        DateParts::class.java,
                        DateParts::class.java,
                        Message::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Arguments must follow that same order; the eleven String values could be swapped without
        // any error, silently storing one field's text in another.
        return localConstructor.newInstance(
                firstName,
                lastName,
                middleInitial,
                street,
                city,
                state,
                zipCode,
                zipPlusFour,
                areaCode,
                phone,
                ssnOnFile,
                dateOfBirth,
                dateOfBirthResult,
                reportedDate,
                lastTouchedDate,
                result,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: SsnDetail?) {
        // Writing a null SsnDetail is rejected; the object is opened only after this check, so
        // nothing is written when it fails.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written in options order. A null field reaches its adapter as null, and the
        // writer's null setting decides whether the key stays in the output.
        writer.beginObject()
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("middleInitial")
        nullableStringAdapter.toJson(writer, value.middleInitial)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value.street)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value.zipCode)
        writer.name("zipPlusFour")
        nullableStringAdapter.toJson(writer, value.zipPlusFour)
        writer.name("areaCode")
        nullableStringAdapter.toJson(writer, value.areaCode)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("ssnOnFile")
        nullableStringAdapter.toJson(writer, value.ssnOnFile)
        writer.name("dateOfBirth")
        // Nested dates are written as whatever object the DateParts adapter produces.
        nullableDatePartsAdapter.toJson(writer, value.dateOfBirth)
        writer.name("dateOfBirthResult")
        nullableMessageAdapter.toJson(writer, value.dateOfBirthResult)
        writer.name("reportedDate")
        nullableDatePartsAdapter.toJson(writer, value.reportedDate)
        writer.name("lastTouchedDate")
        nullableDatePartsAdapter.toJson(writer, value.lastTouchedDate)
        writer.name("result")
        nullableMessageAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
