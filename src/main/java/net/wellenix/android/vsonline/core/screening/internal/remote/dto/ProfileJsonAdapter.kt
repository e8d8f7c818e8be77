/*
 * Converts Profile objects to and from JSON objects with Moshi. Reading walks the object's keys,
 * matches each against a fixed name table, hands the value to a per-type delegate adapter and
 * records in a bitmask which keys were seen. It then builds the Profile through Kotlin's
 * default-argument constructor, found by reflection once and cached. Writing emits all 23 keys in
 * table order through the same delegates. The name table's order, the mask bits and the
 * constructor's parameter order must stay aligned.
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
 * All delegate adapters are resolved from the given Moshi when this adapter is built, so a Moshi
 * that cannot adapt Alias, Offense or either verification result type fails here rather than on
 * the first read.
 */
class ProfileJsonAdapter(moshi: Moshi) : JsonAdapter<Profile>() {
    /**
     * Index i in this table is what selectName returns for that key, and it is also the field's
     * mask bit and constructor position; for example, "city" is index 12, clears bit 0x1000 and is
     * the thirteenth constructor argument.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("internalId", "firstName",
            "middleName", "lastName", "fullName", "dateOfBirths", "sex", "address", "countryName",
            "countryCode", "street1", "street2", "city", "state", "zipCode", "county",
            "convictionType", "aliases", "offenses", "photoUrl", "source", "verificationResult",
            "driverLicenseVerificationResult")

    /**
     * One nullable String adapter serves all nineteen string fields; the trailing name does not
     * limit it to internalId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "internalId")

    /**
     * The parameterized Collection<Alias> type makes Moshi read a JSON array element by element
     * with Alias's own adapter.
     */
    private val nullableCollectionOfNullableAliasAdapter: JsonAdapter<Collection<Alias>?> =
            moshi.adapter(Types.newParameterizedType(Collection::class.java,
            Alias::class.java), emptySet(), "aliases")

    /**
     * Same scheme as aliases, with Offense as the element type.
     */
    private val nullableCollectionOfNullableOffenseAdapter: JsonAdapter<Collection<Offense>?> =
            moshi.adapter(Types.newParameterizedType(Collection::class.java,
            Offense::class.java), emptySet(), "offenses")

    private val nullableVerificationResultAdapter: JsonAdapter<VerificationResult?> =
            moshi.adapter(VerificationResult::class.java, emptySet(), "verificationResult")

    private val nullableDriverLicenseVerificationResultAdapter:
            JsonAdapter<DriverLicenseVerificationResult?> =
            moshi.adapter(DriverLicenseVerificationResult::class.java, emptySet(),
            "driverLicenseVerificationResult")

    @Volatile
    private var constructorRef: Constructor<Profile>? = null

    /**
     * Gives a readable label that names the target type.
     */
    override fun toString(): String = "GeneratedJsonAdapter(" + "Profile" + ")"

    /**
     * Reads one JSON object into a Profile. Keys may come in any order, and a repeated key keeps
     * its last value. A key missing from the input leaves its local at null and its mask bit set.
     * It finishes by calling the default-argument constructor with the collected values and the
     * mask.
     */
    override fun fromJson(reader: JsonReader): Profile {
        // A set bit i means field i was not seen. Starting at -1 sets all 32 bits, and each
        // matched key clears its own bit. For example, input with only firstName and sex gives -1
        // and 0xfffffffd and 0xffffffbf, which is 0xffffffbd.
        var mask = -1
        var internalId: String? = null
        var firstName: String? = null
        var middleName: String? = null
        var lastName: String? = null
        var fullName: String? = null
        var dateOfBirths: String? = null
        var sex: String? = null
        var address: String? = null
        var countryName: String? = null
        var countryCode: String? = null
        var street1: String? = null
        var street2: String? = null
        var city: String? = null
        var state: String? = null
        var zipCode: String? = null
        var county: String? = null
        var convictionType: String? = null
        var aliases: Collection<Alias>? = null
        var offenses: Collection<Offense>? = null
        var photoUrl: String? = null
        var source: String? = null
        var verificationResult: VerificationResult? = null
        var driverLicenseVerificationResult: DriverLicenseVerificationResult? = null
        // Throws if the next token does not start an object, so a top-level null or array fails
        // here instead of yielding a Profile.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    internalId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared after the read returns, so a present key counts as
                    // supplied even when its value is null. Every default is also null, so the
                    // built object is the same either way.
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
                4 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    dateOfBirths = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    sex = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    countryName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    street1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    street2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    zipCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> {
                    county = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffff7fff.toInt()
                }
                16 -> {
                    convictionType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffeffff.toInt()
                }
                17 -> {
                    aliases = nullableCollectionOfNullableAliasAdapter.fromJson(reader)
                    mask = mask and 0xfffdffff.toInt()
                }
                18 -> {
                    offenses = nullableCollectionOfNullableOffenseAdapter.fromJson(reader)
                    mask = mask and 0xfffbffff.toInt()
                }
                19 -> {
                    photoUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfff7ffff.toInt()
                }
                20 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffefffff.toInt()
                }
                21 -> {
                    verificationResult = nullableVerificationResultAdapter.fromJson(reader)
                    mask = mask and 0xffdfffff.toInt()
                }
                22 -> {
                    driverLicenseVerificationResult =
                            nullableDriverLicenseVerificationResultAdapter.fromJson(reader)
                    mask = mask and 0xffbfffff.toInt()
                }
                -1 -> {
                    // selectName returned -1 because the key is not in the table, so the name and
                    // its whole value, nested or not, are discarded. This throws instead if the
                    // reader is set to fail on unknown names.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader positioned after this object.
        reader.endObject()
        // Finds the constructor Kotlin provides for default arguments. Its parameters are the 23
        // property types in declaration order, then an Int mask, then the class of Kotlin's
        // default-constructor marker. Collection is passed raw because generic types are erased.
        // If this list drifts from Profile's parameters, getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor: Constructor<Profile> = this.constructorRef ?:
                Profile::class.java.getDeclaredConstructor(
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
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Collection::class.java,
                Collection::class.java,
                String::class.java,
                String::class.java,
                VerificationResult::class.java,
                DriverLicenseVerificationResult::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The mask makes the constructor use Profile's default for every parameter whose bit is
        // still set, and the marker slot takes null. An exception thrown inside the constructor
        // reaches the caller wrapped in InvocationTargetException.
        return localConstructor.newInstance(
                internalId,
                firstName,
                middleName,
                lastName,
                fullName,
                dateOfBirths,
                sex,
                address,
                countryName,
                countryCode,
                street1,
                street2,
                city,
                state,
                zipCode,
                county,
                convictionType,
                aliases,
                offenses,
                photoUrl,
                source,
                verificationResult,
                driverLicenseVerificationResult,
                mask,
                null
                )
    }

    /**
     * Writes one Profile as a JSON object with all 23 keys in table order. Null properties go
     * through the nullable delegates, so the writer's serializeNulls setting decides whether they
     * appear as null or are dropped together with their key.
     */
    override fun toJson(writer: JsonWriter, value: Profile?) {
        // A null Profile is rejected here rather than written as a JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order matches the name table, but fromJson matches keys by name, so it does not
        // depend on this order.
        writer.beginObject()
        writer.name("internalId")
        nullableStringAdapter.toJson(writer, value.internalId)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("middleName")
        nullableStringAdapter.toJson(writer, value.middleName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.name("dateOfBirths")
        nullableStringAdapter.toJson(writer, value.dateOfBirths)
        writer.name("sex")
        nullableStringAdapter.toJson(writer, value.sex)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("countryName")
        nullableStringAdapter.toJson(writer, value.countryName)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("street1")
        nullableStringAdapter.toJson(writer, value.street1)
        writer.name("street2")
        nullableStringAdapter.toJson(writer, value.street2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value.zipCode)
        writer.name("county")
        nullableStringAdapter.toJson(writer, value.county)
        writer.name("convictionType")
        nullableStringAdapter.toJson(writer, value.convictionType)
        writer.name("aliases")
        // Each alias, and each offense below, is written with its element adapter, and a null
        // collection follows the same null handling as the strings.
        nullableCollectionOfNullableAliasAdapter.toJson(writer, value.aliases)
        writer.name("offenses")
        nullableCollectionOfNullableOffenseAdapter.toJson(writer, value.offenses)
        writer.name("photoUrl")
        nullableStringAdapter.toJson(writer, value.photoUrl)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value.source)
        writer.name("verificationResult")
        nullableVerificationResultAdapter.toJson(writer, value.verificationResult)
        writer.name("driverLicenseVerificationResult")
        nullableDriverLicenseVerificationResultAdapter.toJson(writer,
                value.driverLicenseVerificationResult)
        writer.endObject()
    }
}
