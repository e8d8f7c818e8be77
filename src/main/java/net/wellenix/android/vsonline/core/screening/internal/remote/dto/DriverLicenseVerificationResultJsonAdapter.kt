/*
 * Converts the driver-license verification JSON object to and from
 * DriverLicenseVerificationResult, and reads and writes each of the 22 match flags as a nullable
 * Boolean through one shared adapter. fromJson compares the object's names against a fixed options
 * table. For each recognized name it stores the value in a local and clears that name's bit in an
 * int mask. It then builds the result through a reflective constructor that takes the 22 values,
 * the mask and a trailing marker argument. That constructor is looked up once and cached in a
 * volatile field, and toJson writes the 22 names back in the same order as the options table.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DriverLicenseVerificationResultJsonAdapter(moshi: Moshi) : JsonAdapter<DriverLicenseVerificationResult>() {

    /**
     * Order matters here: selectName returns the position of the matched name in this list, and
     * the fromJson branch for position i both fills the matching local and clears bit i of the
     * mask. Reordering or inserting a name therefore means renumbering those branches and their
     * mask constants in step. Names are matched exactly, so a key that differs only in case counts
     * as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "documentCategoryMatch",
            "personLastNameExactMatch",
            "personLastNameFuzzyPrimaryMatch",
            "personLastNameFuzzyAlternateMatch",
            "personFirstNameExactMatch",
            "personFirstNameFuzzyPrimaryMatch",
            "personFirstNameFuzzyAlternateMatch",
            "personMiddleNameExactMatch",
            "personMiddleNameFuzzyPrimaryMatch",
            "personMiddleNameFuzzyAlternateMatch",
            "personMiddleInitialMatch",
            "personBirthDateMatch",
            "driverLicenseIssueDateMatch",
            "driverLicenseExpirationDateMatch",
            "driverLicenseNumberMatch",
            "addressLine1Match",
            "addressLine2Match",
            "addressCityMatch",
            "addressStateCodeMatch",
            "addressZIP5Match",
            "addressZIP4Match",
            "personSexCodeMatch"
    )

    /**
     * One adapter serves all 22 flags. Requesting the boxed java.lang.Boolean type, not primitive
     * boolean, lets a JSON null be read as a Kotlin null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "documentCategoryMatch")

    /**
     * Holds the reflective constructor after the first fromJson call finds it. Volatile makes the
     * stored reference visible to other threads. A race only means two threads each look up the
     * same constructor and store it.
     */
    @Volatile
    private var constructorRef: Constructor<DriverLicenseVerificationResult>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"DriverLicenseVerificationResult"})"
    }

    /**
     * The reader must be positioned at the start of an object, or beginObject fails. Keys may come
     * in any order, and a repeated key overwrites the earlier value, with its bit already cleared.
     */
    override fun fromJson(reader: JsonReader): DriverLicenseVerificationResult {
        var documentCategoryMatch: Boolean? = null
        var personLastNameExactMatch: Boolean? = null
        var personLastNameFuzzyPrimaryMatch: Boolean? = null
        var personLastNameFuzzyAlternateMatch: Boolean? = null
        var personFirstNameExactMatch: Boolean? = null
        var personFirstNameFuzzyPrimaryMatch: Boolean? = null
        var personFirstNameFuzzyAlternateMatch: Boolean? = null
        var personMiddleNameExactMatch: Boolean? = null
        var personMiddleNameFuzzyPrimaryMatch: Boolean? = null
        var personMiddleNameFuzzyAlternateMatch: Boolean? = null
        var personMiddleInitialMatch: Boolean? = null
        var personBirthDateMatch: Boolean? = null
        var driverLicenseIssueDateMatch: Boolean? = null
        var driverLicenseExpirationDateMatch: Boolean? = null
        var driverLicenseNumberMatch: Boolean? = null
        var addressLine1Match: Boolean? = null
        var addressLine2Match: Boolean? = null
        var addressCityMatch: Boolean? = null
        var addressStateCodeMatch: Boolean? = null
        var addressZIP5Match: Boolean? = null
        var addressZIP4Match: Boolean? = null
        var personSexCodeMatch: Boolean? = null
        // All 32 bits start set, meaning every property still needs its default, and bit i is
        // cleared once the name at options position i has been read. For example, an object
        // holding only personLastNameExactMatch clears bit 1 (0xfffffffd), leaving mask0 = -3. An
        // empty object leaves mask0 = -1, so every property takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    documentCategoryMatch = nullableBooleanAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // reaches the constructor as null and does not fall back to the property's
                    // default. Only an absent key keeps the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    personLastNameExactMatch = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    personLastNameFuzzyPrimaryMatch = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    personLastNameFuzzyAlternateMatch = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    personFirstNameExactMatch = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    personFirstNameFuzzyPrimaryMatch = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    personFirstNameFuzzyAlternateMatch = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    personMiddleNameExactMatch = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    personMiddleNameFuzzyPrimaryMatch = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    personMiddleNameFuzzyAlternateMatch = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    personMiddleInitialMatch = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    personBirthDateMatch = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    driverLicenseIssueDateMatch = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    driverLicenseExpirationDateMatch = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    driverLicenseNumberMatch = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    addressLine1Match = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    addressLine2Match = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    addressCityMatch = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    addressStateCodeMatch = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    addressZIP5Match = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    addressZIP4Match = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                21 -> {
                    personSexCodeMatch = nullableBooleanAdapter.fromJson(reader)
                    // Position 21 is the last option and clears bit 21, giving 0xffdfffff when it
                    // is the only key seen. Bits 22 to 31 stay set throughout.
                    mask0 = mask0 and 0xffdfffff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole value is skipped, including any nested object or array, so extra
                    // fields in the input do not break parsing.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader just past this object, so a caller
        // parsing a larger document can continue from there.
        reader.endObject()
        // The synthetic defaults constructor fills in every property whose bit is still set in mask0.
        val localConstructor: Constructor<DriverLicenseVerificationResult> = this.constructorRef
                ?: DriverLicenseVerificationResult::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Arguments follow the constructor's declared order: the 22 flags in options order, then
        // the mask, then null for the marker parameter. An exception thrown inside the constructor
        // reaches the caller wrapped by reflection, not directly.
        return localConstructor.newInstance(
                documentCategoryMatch,
                personLastNameExactMatch,
                personLastNameFuzzyPrimaryMatch,
                personLastNameFuzzyAlternateMatch,
                personFirstNameExactMatch,
                personFirstNameFuzzyPrimaryMatch,
                personFirstNameFuzzyAlternateMatch,
                personMiddleNameExactMatch,
                personMiddleNameFuzzyPrimaryMatch,
                personMiddleNameFuzzyAlternateMatch,
                personMiddleInitialMatch,
                personBirthDateMatch,
                driverLicenseIssueDateMatch,
                driverLicenseExpirationDateMatch,
                driverLicenseNumberMatch,
                addressLine1Match,
                addressLine2Match,
                addressCityMatch,
                addressStateCodeMatch,
                addressZIP5Match,
                addressZIP4Match,
                personSexCodeMatch,
                mask0,
                null
        )
    }

    /**
     * Writes every property by name in options order, null values included, so fromJson can read
     * the output back. Whether a null entry actually appears in the text depends on the writer's
     * null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value: DriverLicenseVerificationResult?) {
        // This adapter does not accept null on its own; callers that need to write nullable values
        // must use the nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("documentCategoryMatch")
        nullableBooleanAdapter.toJson(writer, value.documentCategoryMatch)
        writer.name("personLastNameExactMatch")
        nullableBooleanAdapter.toJson(writer, value.personLastNameExactMatch)
        writer.name("personLastNameFuzzyPrimaryMatch")
        nullableBooleanAdapter.toJson(writer, value.personLastNameFuzzyPrimaryMatch)
        writer.name("personLastNameFuzzyAlternateMatch")
        nullableBooleanAdapter.toJson(writer, value.personLastNameFuzzyAlternateMatch)
        writer.name("personFirstNameExactMatch")
        nullableBooleanAdapter.toJson(writer, value.personFirstNameExactMatch)
        writer.name("personFirstNameFuzzyPrimaryMatch")
        nullableBooleanAdapter.toJson(writer, value.personFirstNameFuzzyPrimaryMatch)
        writer.name("personFirstNameFuzzyAlternateMatch")
        nullableBooleanAdapter.toJson(writer, value.personFirstNameFuzzyAlternateMatch)
        writer.name("personMiddleNameExactMatch")
        nullableBooleanAdapter.toJson(writer, value.personMiddleNameExactMatch)
        writer.name("personMiddleNameFuzzyPrimaryMatch")
        nullableBooleanAdapter.toJson(writer, value.personMiddleNameFuzzyPrimaryMatch)
        writer.name("personMiddleNameFuzzyAlternateMatch")
        nullableBooleanAdapter.toJson(writer, value.personMiddleNameFuzzyAlternateMatch)
        writer.name("personMiddleInitialMatch")
        nullableBooleanAdapter.toJson(writer, value.personMiddleInitialMatch)
        writer.name("personBirthDateMatch")
        nullableBooleanAdapter.toJson(writer, value.personBirthDateMatch)
        writer.name("driverLicenseIssueDateMatch")
        nullableBooleanAdapter.toJson(writer, value.driverLicenseIssueDateMatch)
        writer.name("driverLicenseExpirationDateMatch")
        nullableBooleanAdapter.toJson(writer, value.driverLicenseExpirationDateMatch)
        writer.name("driverLicenseNumberMatch")
        nullableBooleanAdapter.toJson(writer, value.driverLicenseNumberMatch)
        writer.name("addressLine1Match")
        nullableBooleanAdapter.toJson(writer, value.addressLine1Match)
        writer.name("addressLine2Match")
        nullableBooleanAdapter.toJson(writer, value.addressLine2Match)
        writer.name("addressCityMatch")
        nullableBooleanAdapter.toJson(writer, value.addressCityMatch)
        writer.name("addressStateCodeMatch")
        nullableBooleanAdapter.toJson(writer, value.addressStateCodeMatch)
        writer.name("addressZIP5Match")
        nullableBooleanAdapter.toJson(writer, value.addressZIP5Match)
        writer.name("addressZIP4Match")
        nullableBooleanAdapter.toJson(writer, value.addressZIP4Match)
        writer.name("personSexCodeMatch")
        nullableBooleanAdapter.toJson(writer, value.personSexCodeMatch)
        writer.endObject()
    }
}
