/*
 * Converts a Card to and from JSON with Moshi, mapping each JSON key such as "CardId" or
 * "Address2" to one Card property. Reading walks the object once: it matches each name by index
 * against a fixed key list, decodes the value with one of the delegate adapters built at
 * construction, and records which keys were seen. The first 57 keys feed Card's constructor
 * through Kotlin's default-argument constructor, which is found by reflection and cached, with two
 * bit masks marking which arguments to leave at their defaults. The remaining keys are assigned to
 * properties after construction, and only when they appear in the input. Writing emits the
 * properties under their JSON keys in the same order as the key list.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import net.wellenix.android.vsonline.data.vscloud.util.ColorString
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUTC
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUnspecified
import net.wellenix.android.vsonline.data.vscloud.util.NullableInteger
import net.wellenix.android.vsonline.data.vscloud.util.NullableLong
import net.wellenix.android.vsonline.data.vscloud.util.NullableString
import net.wellenix.android.vsonline.data.vscloud.util.TimestampUTC
import net.wellenix.android.vsonline.data.vscloud.util.UriString
import java.lang.reflect.Constructor
import java.util.Date

/**
 * The Moshi instance is used only while the fields below are initialised, to look up delegate
 * adapters. It is not stored, so an adapter holds no reference back to it after construction.
 */
public class CardJsonAdapter(moshi: Moshi) : JsonAdapter<Card>() {
    /**
     * Caches the reflective constructor lookup made in fromJson. Volatile makes a cached value
     * written by one thread visible to others. Two threads that both find it null each look the
     * constructor up and store it, and either result builds the same Card.
     */
    @Volatile
    private var constructorRef: Constructor<Card>? = null

    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on it. Indices 0 to 56 also fix which mask bit each constructor argument
     * uses. Reordering or inserting a name shifts every later branch and bit, so a new key must be
     * appended, with its own branch, and written in toJson. Matching is exact and case-sensitive:
     * "Id" and "ID" are different keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AamvaVersion",
            "Address", "Address2", "AddressSeverity", "CardId", "CardRevisionDate",
            "ClassificationCode", "Comments", "CompletedSurvey", "ComplianceType",
            "CustomFieldValues", "DocumentType", "EndorsementCodeDescription",
            "EndorsementsCode", "EyeColor", "GroupColorName", "GroupComments", "GroupId",
            "GroupName", "GroupRecordUpdated", "HAZMATExpDate", "HairColor", "HardwareId",
            "HavePayments", "Height", "IIN", "Id", "IdempotencyKey", "IsAgeOK", "IsExpired",
            "IsGroupLocked", "IsGroupShared", "IsDevHide", "IssueDate", "IssuedBy",
            "LimitedDurationDocument", "NamePrefix", "NameSuffix", "OrganDonor",
            "PhotoGeneratedName", "Race", "RealId", "RestrictionCode",
            "RestrictionCodeDescription", "ScanTime", "TimeStamp1970Ticks", "Severity",
            "SharedInfo", "Specification", "Tags", "TracksString", "TrackString",
            "VehicleClassCode", "VehicleClassCodeDescription", "Veteran", "WeightKG",
            "WeightLBS", "Address1", "Age", "Agreement", "BirthDate", "City", "Country",
            "CountryCode", "DOB1970Ticks", "Email", "ExpirationDate",
            "ExpirationDate1970Ticks", "FirstName", "FullName", "Gender", "Group",
            "HashID", "JurisdictionCode", "LastName", "LicenseNumber", "MiddleName",
            "Phone", "PhotoBase64", "PhotoUrl", "PostalCode", "ScanLatitude",
            "ScanLongitude", "SignatureBase64", "UpdatePhoto")

    /**
     * The last argument of each moshi.adapter call names the property for Moshi's error messages.
     * The adapter itself is shared by every field of the same type and qualifier, so this one also
     * reads and writes "CompletedSurvey" even though it is labelled "aamvaVersion".
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "aamvaVersion")

    @field:NullableString
    private val stringAtNullableStringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "stringAtNullableStringAdapter"), "address")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "addressSeverity")

    /**
     * The NullableLong qualifier is attached to a non-null Long adapter. The
     * nullableLongAtNullableLongAdapter below carries the same qualifier but a nullable type, and
     * the two are separate instances used for different keys.
     */
    @field:NullableLong
    private val longAtNullableLongAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "longAtNullableLongAdapter"), "cardId")

    @field:DateTimeUnspecified
    private val nullableDateAtDateTimeUnspecifiedAdapter: JsonAdapter<Date?> =
            moshi.adapter(Date::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "nullableDateAtDateTimeUnspecifiedAdapter"),
            "cardRevisionDate")

    /**
     * Built from a parameterized type so that Moshi decodes each element as a CustomField instead
     * of a raw map.
     */
    private val nullableListOfCustomFieldAdapter: JsonAdapter<List<CustomField>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CustomField::class.java),
            emptySet(), "customFieldValues")

    /**
     * Declared as Int, yet selected by the ColorString qualifier. The value is stored in the
     * non-null primitive constructor argument groupColorName.
     */
    @field:ColorString
    private val intAtColorStringAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "intAtColorStringAdapter"), "groupColorName")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "groupId")

    @field:DateTimeUTC
    private val nullableDateAtDateTimeUTCAdapter: JsonAdapter<Date?> =
            moshi.adapter(Date::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "nullableDateAtDateTimeUTCAdapter"),
            "groupRecordUpdated")

    @field:NullableLong
    private val nullableLongAtNullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType,
            Types.getFieldJsonQualifierAnnotations(javaClass, "nullableLongAtNullableLongAdapter"), "id")

    /**
     * Carries no qualifier, unlike stringAtNullableStringAdapter, so Moshi's built-in String
     * handling applies. Only IdempotencyKey and HashID use it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "idempotencyKey")

    /**
     * The only adapter with the TimestampUTC qualifier. It is used for TimeStamp1970Ticks alone.
     */
    @field:TimestampUTC
    private val nullableDateAtTimestampUTCAdapter: JsonAdapter<Date?> =
            moshi.adapter(Date::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "nullableDateAtTimestampUTCAdapter"),
            "timeStamp1970Ticks")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "severity")

    /**
     * Declared element type is String, but the Kotlin view allows null elements because Moshi's
     * built-in String adapter passes JSON nulls through.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "sharedInfo")

    @field:NullableString
    private val nullableStringAtNullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtNullableStringAdapter"),
            "tracksString")

    /**
     * Used only for "Age". Its result lands in a nullable local so that a JSON null can be caught
     * by the unexpectedNull check in fromJson.
     */
    @field:NullableInteger
    private val intAtNullableIntegerAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "intAtNullableIntegerAdapter"), "age")

    private val nullableScanGroupAdapter: JsonAdapter<ScanGroup?> =
            moshi.adapter(ScanGroup::class.java,
            emptySet(), "group")

    /**
     * Serves both PhotoBase64 and SignatureBase64 and turns them into Uri values through the
     * UriString qualifier.
     */
    @field:UriString
    private val nullableUriAtUriStringAdapter: JsonAdapter<Uri?> = moshi.adapter(Uri::class.java,
            Types.getFieldJsonQualifierAnnotations(javaClass, "nullableUriAtUriStringAdapter"), "photoBase64")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "photoUrl")

    /**
     * The capacity of 26 equals the length of the text built, so the builder never grows.
     */
    override fun toString(): String = buildString(26) {
         append("GeneratedJsonAdapter(").append("Card").append(')') }

    /**
     * Builds a Card from one JSON object. Returns nothing for a JSON null: the first step,
     * beginObject, throws unless the reader is at an object. Unknown keys are skipped. A repeated
     * key simply overwrites the earlier value, so the last occurrence wins. A JSON null for a
     * non-null property throws, and the adapter is left mid-object.
     */
    override fun fromJson(reader: JsonReader): Card {
        var aamvaVersion: Int? = null
        var address: String? = null
        var addressSecond: String? = null
        var addressSeverity: Boolean? = null
        // A placeholder for a primitive constructor argument, which cannot be null. If CardId
        // never appears, bit 4 of mask0 stays set and the constructor ignores this 0 and uses
        // Card's own default.
        var cardId: Long = 0L
        var cardRevisionDate: Date? = null
        var classificationCode: String? = null
        var comments: String? = null
        var completedSurvey: Int? = null
        var complianceType: String? = null
        var customFieldValues: List<CustomField>? = null
        var documentType: String? = null
        var endorsementCodeDescription: String? = null
        var endorsementsCode: String? = null
        var eyeColor: String? = null
        // Same placeholder role as cardId. Bit 15 of mask0 decides whether this 0 or Card's
        // default is used.
        var groupColorName: Int = 0
        var groupComments: String? = null
        var groupId: Long? = null
        var groupName: String? = null
        var groupRecordUpdated: Date? = null
        var hazmatExpDate: Date? = null
        var hairColor: String? = null
        var hardwareId: String? = null
        var havePayments: Boolean? = null
        var height: String? = null
        var iin: String? = null
        var id: Long? = null
        var idempotencyKey: String? = null
        var isAgeOK: Boolean? = null
        var isExpired: Boolean? = null
        var isGroupLocked: Boolean? = null
        var isGroupShared: Boolean? = null
        var isGroupDevHide: Boolean? = null
        var issueDate: Date? = null
        var issuedBy: String? = null
        var limitedDurationDocument: Boolean? = null
        var namePrefix: String? = null
        var nameSuffix: String? = null
        var organDonor: Boolean? = null
        var photoGeneratedName: String? = null
        var race: String? = null
        var realId: Boolean? = null
        var restrictionCode: String? = null
        var restrictionCodeDescription: String? = null
        var scanTime: Date? = null
        var timeStamp1970Ticks: Date? = null
        var severity: Double? = null
        var sharedInfo: List<String?>? = null
        var specification: String? = null
        var tags: String? = null
        var tracksString: String? = null
        var trackString: String? = null
        var vehicleClassCode: String? = null
        var vehicleClassCodeDescription: String? = null
        var veteran: Boolean? = null
        var weightKG: String? = null
        var weightLBS: String? = null
        // From here on, the locals hold properties set after construction rather than passed to
        // the constructor. Nullable ones get a companion Set flag, because null alone cannot tell
        // "absent" from "explicit JSON null".
        var addressFirst: String? = null
        var age: Int? = null
        var agreement: String? = null
        // Becomes true when "Agreement" is present even with a null value, so that an explicit
        // null can overwrite Card's initial value.
        var agreementSet: Boolean = false

        var birthDate: Date? = null
        var birthDateSet: Boolean = false

        var city: String? = null
        var country: String? = null
        var countryCode: String? = null
        var dob1970Ticks: Date? = null
        var dob1970TicksSet: Boolean = false

        var email: String? = null
        var expirationDate: Date? = null
        var expirationDateSet: Boolean = false

        var expirationDate1970Ticks: Date? = null
        var expirationDate1970TicksSet: Boolean = false

        var firstName: String? = null
        var fullName: String? = null
        var gender: String? = null
        var group: ScanGroup? = null
        var groupSet: Boolean = false

        var hashID: String? = null
        var jurisdictionCode: String? = null
        var lastName: String? = null
        var licenseNumber: String? = null
        var middleName: String? = null
        var phone: String? = null
        var photoBase64: Uri? = null
        var photoBase64Set: Boolean = false

        var photoUrl: String? = null
        var photoUrlSet: Boolean = false

        var postalCode: String? = null
        var scanLatitude: Double? = null
        var scanLatitudeSet: Boolean = false

        var scanLongitude: Double? = null
        var scanLongitudeSet: Boolean = false

        var signatureBase64: Uri? = null
        var signatureBase64Set: Boolean = false

        var updatePhoto: Boolean? = null
        var updatePhotoSet: Boolean = false

        // A cleared bit marks a constructor parameter read from JSON; set bits take their defaults.
        var mask0 = -1
        // mask0 covers keys 0 to 31 and mask1 keys 32 to 63, using bit index modulo 32. Starting
        // at -1 (all bits set) means every argument defaults unless its branch clears the bit.
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next name with the prepared Options and returns its index,
            // or -1 when it is absent from the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unknown key and skipValue
                    // discards its whole value, including nested objects or arrays. Otherwise the
                    // next loop pass would read that value as a name.
                    reader.skipValue()
                }
                0 -> {
                    // Nullable keys accept a JSON null without error. The bit is cleared either
                    // way, so null becomes the constructor argument instead of Card's default.
                    aamvaVersion = nullableIntAdapter.fromJson(reader)
                    // Key 0 clears bit 0: -1 and 0xfffffffe gives -2. The toInt call is needed
                    // because a hex literal above Int.MAX_VALUE is a Long in Kotlin.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // Non-null String keys throw a JsonDataException via Util.unexpectedNull when
                    // the value is JSON null. The exception names the Kotlin property, the JSON
                    // key and the reader's path. No mask bit is cleared in that case because the
                    // throw comes first.
                    address = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("address", "Address", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    addressSecond = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("addressSecond", "Address2", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    addressSeverity = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // CardId is key 4, so its mask is 0xffffffef. If only CardId appears, mask0
                    // ends as -17 and mask1 stays -1: every other argument defaults, and cardId is
                    // passed as the parsed value.
                    cardId = longAtNullableLongAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("cardId", "CardId", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    cardRevisionDate = nullableDateAtDateTimeUnspecifiedAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    classificationCode = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("classificationCode", "ClassificationCode", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    comments = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("comments", "Comments", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    completedSurvey = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    complianceType = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("complianceType", "ComplianceType", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    customFieldValues = nullableListOfCustomFieldAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    documentType = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("documentType", "DocumentType", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    endorsementCodeDescription = stringAtNullableStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("endorsementCodeDescription",
                            "EndorsementCodeDescription", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    endorsementsCode = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("endorsementsCode", "EndorsementsCode", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    eyeColor = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("eyeColor", "EyeColor", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    // Key 15 clears bit 15 (0xffff7fff). The value read through the ColorString
                    // adapter replaces the 0 placeholder.
                    groupColorName = intAtColorStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("groupColorName", "GroupColorName", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    groupComments = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("groupComments", "GroupComments", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    groupId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    groupName = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("groupName", "GroupName", reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    groupRecordUpdated = nullableDateAtDateTimeUTCAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    hazmatExpDate = nullableDateAtDateTimeUnspecifiedAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    hairColor = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hairColor", "HairColor", reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    hardwareId = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hardwareId", "HardwareId", reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    havePayments = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    height = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("height", "Height", reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    iin = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("iin", "IIN", reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    // "Id" uses the nullable variant of the NullableLong adapter, so unlike CardId
                    // it can be explicitly null.
                    id = nullableLongAtNullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    // The unqualified String adapter is used here, and a JSON null still throws,
                    // as with the qualified String keys.
                    idempotencyKey = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("idempotencyKey", "IdempotencyKey", reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    isAgeOK = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    isExpired = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    isGroupLocked = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    isGroupShared = nullableBooleanAdapter.fromJson(reader)
                    // Key 31 clears the top bit, the sign bit. 0x7fffffff already fits in Int, so
                    // no toInt is needed, and mask0 becomes non-negative once IsGroupShared is
                    // read.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    isGroupDevHide = nullableBooleanAdapter.fromJson(reader)
                    // Key 32 is the first to use mask1. Its bit is 32 - 32 = 0, so the pattern
                    // restarts at 0xfffffffe.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    issueDate = nullableDateAtDateTimeUnspecifiedAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    issuedBy = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("issuedBy", "IssuedBy", reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    limitedDurationDocument = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    namePrefix = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("namePrefix", "NamePrefix", reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    nameSuffix = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("nameSuffix", "NameSuffix", reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    organDonor = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                39 -> {
                    photoGeneratedName = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("photoGeneratedName", "PhotoGeneratedName", reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                40 -> {
                    race = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("race", "Race", reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                41 -> {
                    realId = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                42 -> {
                    restrictionCode = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("restrictionCode", "RestrictionCode", reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                43 -> {
                    restrictionCodeDescription = stringAtNullableStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("restrictionCodeDescription",
                            "RestrictionCodeDescription", reader)
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }
                44 -> {
                    scanTime = nullableDateAtDateTimeUTCAdapter.fromJson(reader)
                    // Key 44 maps to bit 44 - 32 = 12 of mask1, which is 0xffffefff. It shares the
                    // DateTimeUTC adapter with GroupRecordUpdated.
                    mask1 = mask1 and 0xffffefff.toInt()
                }
                45 -> timeStamp1970Ticks = nullableDateAtTimestampUTCAdapter.fromJson(reader)
                46 -> {
                    severity = nullableDoubleAdapter.fromJson(reader)
                    // Key 46 maps to bit 14 of mask1, 0xffffbfff. A missing Severity leaves the
                    // bit set, and Card's default applies.
                    mask1 = mask1 and 0xffffbfff.toInt()
                }
                47 -> {
                    sharedInfo = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffff7fff.toInt()
                }
                48 -> {
                    specification = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("specification", "Specification", reader)
                    mask1 = mask1 and 0xfffeffff.toInt()
                }
                49 -> {
                    tags = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("tags", "Tags", reader)
                    mask1 = mask1 and 0xfffdffff.toInt()
                }
                50 -> {
                    // Both TracksString and TrackString go through the nullable NullableString
                    // adapter. Unlike most String keys, a JSON null here is accepted and stored.
                    tracksString = nullableStringAtNullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffbffff.toInt()
                }
                51 -> {
                    trackString = nullableStringAtNullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfff7ffff.toInt()
                }
                52 -> {
                    vehicleClassCode = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("vehicleClassCode", "VehicleClassCode", reader)
                    mask1 = mask1 and 0xffefffff.toInt()
                }
                53 -> {
                    vehicleClassCodeDescription = stringAtNullableStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("vehicleClassCodeDescription",
                            "VehicleClassCodeDescription", reader)
                    mask1 = mask1 and 0xffdfffff.toInt()
                }
                54 -> {
                    veteran = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffbfffff.toInt()
                }
                55 -> {
                    weightKG = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("weightKG", "WeightKG", reader)
                    mask1 = mask1 and 0xff7fffff.toInt()
                }
                56 -> {
                    weightLBS = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("weightLBS", "WeightLBS", reader)
                    // Key 56 is the last constructor argument. It clears bit 24 of mask1
                    // (0xfeffffff), so bits 25 to 31 of mask1 are never cleared.
                    mask1 = mask1 and 0xfeffffff.toInt()
                }
                57 -> {
                    // Keys from 57 on are not constructor arguments, so no mask changes. For
                    // non-null properties a value reaching apply is non-null only if the key was
                    // read, which the ?: fallback there relies on.
                    addressFirst = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("addressFirst", "Address1", reader)
                }
                58 -> {
                    // A JSON null for Age is rejected here even though the local is nullable.
                    // Within apply, null in age therefore always means the key was missing.
                    age = intAtNullableIntegerAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("age", "Age", reader)
                }
                59 -> {
                    agreement = nullableStringAtNullableStringAdapter.fromJson(reader)
                    agreementSet = true
                }
                60 -> {
                    // BirthDate, DOB1970Ticks, ExpirationDate and ExpirationDate1970Ticks all
                    // share the DateTimeUnspecified adapter, and each keeps a Set flag so an
                    // explicit null clears the property.
                    birthDate = nullableDateAtDateTimeUnspecifiedAdapter.fromJson(reader)
                    birthDateSet = true
                }
                61 -> {
                    city = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("city", "City", reader)
                }
                62 -> {
                    country = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("country", "Country", reader)
                }
                63 -> {
                    countryCode = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("countryCode", "CountryCode", reader)
                }
                64 -> {
                    dob1970Ticks = nullableDateAtDateTimeUnspecifiedAdapter.fromJson(reader)
                    dob1970TicksSet = true
                }
                65 -> {
                    email = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("email", "Email", reader)
                }
                66 -> {
                    expirationDate = nullableDateAtDateTimeUnspecifiedAdapter.fromJson(reader)
                    expirationDateSet = true
                }
                67 -> {
                    expirationDate1970Ticks = nullableDateAtDateTimeUnspecifiedAdapter.fromJson(reader)
                    expirationDate1970TicksSet = true
                }
                68 -> {
                    firstName = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("firstName", "FirstName", reader)
                }
                69 -> {
                    fullName = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("fullName", "FullName", reader)
                }
                70 -> {
                    gender = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gender", "Gender", reader)
                }
                71 -> {
                    // A nested ScanGroup object is decoded by Moshi's adapter for ScanGroup.
                    // groupSet lets a JSON null overwrite Card's initial group.
                    group = nullableScanGroupAdapter.fromJson(reader)
                    groupSet = true
                }
                72 -> {
                    // HashID, like IdempotencyKey, uses the unqualified adapter and still rejects
                    // null.
                    hashID = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hashID", "HashID", reader)
                }
                73 -> {
                    jurisdictionCode = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("jurisdictionCode", "JurisdictionCode", reader)
                }
                74 -> {
                    lastName = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("lastName", "LastName", reader)
                }
                75 -> {
                    licenseNumber = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("licenseNumber", "LicenseNumber", reader)
                }
                76 -> {
                    middleName = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("middleName", "MiddleName", reader)
                }
                77 -> {
                    phone = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("phone", "Phone", reader)
                }
                78 -> {
                    // PhotoBase64 is read through the UriString adapter, so the property holds a
                    // Uri rather than the raw string.
                    photoBase64 = nullableUriAtUriStringAdapter.fromJson(reader)
                    photoBase64Set = true
                }
                79 -> {
                    // PhotoUrl uses the plain nullable String adapter with no qualifier. An
                    // explicit null is kept via photoUrlSet.
                    photoUrl = nullableStringAdapter.fromJson(reader)
                    photoUrlSet = true
                }
                80 -> {
                    postalCode = stringAtNullableStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("postalCode", "PostalCode", reader)
                }
                81 -> {
                    // Latitude and longitude share the nullable Double adapter. Each has its own
                    // Set flag, so one can be nulled while the other keeps its default.
                    scanLatitude = nullableDoubleAdapter.fromJson(reader)
                    scanLatitudeSet = true
                }
                82 -> {
                    scanLongitude = nullableDoubleAdapter.fromJson(reader)
                    scanLongitudeSet = true
                }
                83 -> {
                    signatureBase64 = nullableUriAtUriStringAdapter.fromJson(reader)
                    signatureBase64Set = true
                }
                84 -> {
                    updatePhoto = nullableBooleanAdapter.fromJson(reader)
                    updatePhotoSet = true
                }
            }
        }
        // Consumes the closing brace. This must come before construction so the reader is
        // positioned after this object for whatever reads next.
        reader.endObject()
        // Looks up Card's synthetic default-argument constructor: the 57 declared parameter types
        // in order, then one Int mask per 32 parameters (two here), then DefaultConstructorMarker.
        // Primitive types for cardId and groupColorName must match the constructor exactly, or
        // getDeclaredConstructor throws NoSuchMethodException. The result is stored so later calls
        // skip reflection.
        val localConstructor: Constructor<Card> = this.constructorRef
                ?: Card::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, String::class.java, Boolean::class.javaObjectType,
                Long::class.javaPrimitiveType, Date::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, List::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                String::class.java, Long::class.javaObjectType, String::class.java, Date::class.java,
                Date::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Date::class.java,
                String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java,
                Boolean::class.javaObjectType, String::class.java, String::class.java,
                Boolean::class.javaObjectType, String::class.java, String::class.java, Date::class.java,
                Date::class.java, Double::class.javaObjectType, List::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments must follow the same order as the parameter types above. The two masks tell
        // Card which arguments to replace with their defaults, and the trailing null fills the
        // marker parameter. Any exception thrown by Card's constructor comes back wrapped by
        // reflection.
        return localConstructor.newInstance(
            aamvaVersion,
            address,
            addressSecond,
            addressSeverity,
            cardId,
            cardRevisionDate,
            classificationCode,
            comments,
            completedSurvey,
            complianceType,
            customFieldValues,
            documentType,
            endorsementCodeDescription,
            endorsementsCode,
            eyeColor,
            groupColorName,
            groupComments,
            groupId,
            groupName,
            groupRecordUpdated,
            hazmatExpDate,
            hairColor,
            hardwareId,
            havePayments,
            height,
            iin,
            id,
            idempotencyKey,
            isAgeOK,
            isExpired,
            isGroupLocked,
            isGroupShared,
            isGroupDevHide,
            issueDate,
            issuedBy,
            limitedDurationDocument,
            namePrefix,
            nameSuffix,
            organDonor,
            photoGeneratedName,
            race,
            realId,
            restrictionCode,
            restrictionCodeDescription,
            scanTime,
            timeStamp1970Ticks,
            severity,
            sharedInfo,
            specification,
            tags,
            tracksString,
            trackString,
            vehicleClassCode,
            vehicleClassCodeDescription,
            veteran,
            weightKG,
            weightLBS,
            mask0,
            mask1,
            null
        ).apply {
            // Runs on the new Card after construction, so these properties first take whatever the
            // constructor set and are only replaced when their key was read. With ?:, a missing
            // key keeps the initial value, since these non-null keys reject null during reading.
            this.addressFirst = addressFirst ?: this.addressFirst
            this.age = age ?: this.age
            // The Set flag distinguishes cases: "Agreement": null sets agreementSet and writes
            // null over the initial value, while an absent key leaves agreementSet false and keeps
            // this.agreement.
            this.agreement = if (agreementSet) agreement else this.agreement
            this.birthDate = if (birthDateSet) birthDate else this.birthDate
            this.city = city ?: this.city
            this.country = country ?: this.country
            this.countryCode = countryCode ?: this.countryCode
            this.dob1970Ticks = if (dob1970TicksSet) dob1970Ticks else this.dob1970Ticks
            this.email = email ?: this.email
            this.expirationDate = if (expirationDateSet) expirationDate else
                this.expirationDate
            this.expirationDate1970Ticks = if (expirationDate1970TicksSet)
                expirationDate1970Ticks else this.expirationDate1970Ticks
            this.firstName = firstName ?: this.firstName
            this.fullName = fullName ?: this.fullName
            this.gender = gender ?: this.gender
            // Only an explicit "Group" key, with an object or null, replaces the group Card
            // started with.
            this.group = if (groupSet) group else this.group
            this.hashID = hashID ?: this.hashID
            this.jurisdictionCode = jurisdictionCode ?: this.jurisdictionCode
            this.lastName = lastName ?: this.lastName
            this.licenseNumber = licenseNumber ?: this.licenseNumber
            this.middleName = middleName ?: this.middleName
            this.phone = phone ?: this.phone
            this.photoBase64 = if (photoBase64Set) photoBase64 else this.photoBase64
            this.photoUrl = if (photoUrlSet) photoUrl else this.photoUrl
            this.postalCode = postalCode ?: this.postalCode
            this.scanLatitude = if (scanLatitudeSet) scanLatitude else this.scanLatitude
            this.scanLongitude = if (scanLongitudeSet) scanLongitude else this.scanLongitude
            this.signatureBase64 = if (signatureBase64Set) signatureBase64 else
                this.signatureBase64
            // UpdatePhoto is the last key in the list. After this, every property read from JSON
            // has been applied.
            this.updatePhoto = if (updatePhotoSet) updatePhoto else this.updatePhoto
        }
    }

    /**
     * Writes one Card as a JSON object. The order matches the options list, and the same key names
     * are used, so the reader can read this output back. Null fields are handed to their adapters,
     * and Moshi's JsonWriter drops a name with a null value unless serializeNulls is enabled on
     * the writer.
     */
    override fun toJson(writer: JsonWriter, value: Card?) {
        // A null Card cannot be written by this adapter itself. Wrapping it with nullSafe() makes
        // Moshi write a JSON null instead of reaching this check.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name call must be followed by exactly one value. Skipping the adapter call after a
        // name would leave the writer expecting a value and fail on the next name.
        writer.name("AamvaVersion")
        nullableIntAdapter.toJson(writer, value.aamvaVersion)
        writer.name("Address")
        stringAtNullableStringAdapter.toJson(writer, value.address)
        writer.name("Address2")
        stringAtNullableStringAdapter.toJson(writer, value.addressSecond)
        writer.name("AddressSeverity")
        nullableBooleanAdapter.toJson(writer, value.addressSeverity)
        writer.name("CardId")
        // cardId is a non-null Long, so it is always written, even when it still holds Card's
        // default.
        longAtNullableLongAdapter.toJson(writer, value.cardId)
        writer.name("CardRevisionDate")
        nullableDateAtDateTimeUnspecifiedAdapter.toJson(writer, value.cardRevisionDate)
        writer.name("ClassificationCode")
        stringAtNullableStringAdapter.toJson(writer, value.classificationCode)
        writer.name("Comments")
        stringAtNullableStringAdapter.toJson(writer, value.comments)
        writer.name("CompletedSurvey")
        nullableIntAdapter.toJson(writer, value.completedSurvey)
        writer.name("ComplianceType")
        stringAtNullableStringAdapter.toJson(writer, value.complianceType)
        writer.name("CustomFieldValues")
        nullableListOfCustomFieldAdapter.toJson(writer, value.customFieldValues)
        writer.name("DocumentType")
        stringAtNullableStringAdapter.toJson(writer, value.documentType)
        writer.name("EndorsementCodeDescription")
        stringAtNullableStringAdapter.toJson(writer, value.endorsementCodeDescription)
        writer.name("EndorsementsCode")
        stringAtNullableStringAdapter.toJson(writer, value.endorsementsCode)
        writer.name("EyeColor")
        stringAtNullableStringAdapter.toJson(writer, value.eyeColor)
        writer.name("GroupColorName")
        // Written back through the ColorString adapter, so the JSON form is whatever that
        // qualifier produces from the stored Int.
        intAtColorStringAdapter.toJson(writer, value.groupColorName)
        writer.name("GroupComments")
        stringAtNullableStringAdapter.toJson(writer, value.groupComments)
        writer.name("GroupId")
        nullableLongAdapter.toJson(writer, value.groupId)
        writer.name("GroupName")
        stringAtNullableStringAdapter.toJson(writer, value.groupName)
        writer.name("GroupRecordUpdated")
        nullableDateAtDateTimeUTCAdapter.toJson(writer, value.groupRecordUpdated)
        writer.name("HAZMATExpDate")
        nullableDateAtDateTimeUnspecifiedAdapter.toJson(writer, value.hazmatExpDate)
        writer.name("HairColor")
        stringAtNullableStringAdapter.toJson(writer, value.hairColor)
        writer.name("HardwareId")
        stringAtNullableStringAdapter.toJson(writer, value.hardwareId)
        writer.name("HavePayments")
        nullableBooleanAdapter.toJson(writer, value.havePayments)
        writer.name("Height")
        stringAtNullableStringAdapter.toJson(writer, value.height)
        writer.name("IIN")
        stringAtNullableStringAdapter.toJson(writer, value.iin)
        writer.name("Id")
        nullableLongAtNullableLongAdapter.toJson(writer, value.id)
        writer.name("IdempotencyKey")
        stringAdapter.toJson(writer, value.idempotencyKey)
        writer.name("IsAgeOK")
        nullableBooleanAdapter.toJson(writer, value.isAgeOK)
        writer.name("IsExpired")
        nullableBooleanAdapter.toJson(writer, value.isExpired)
        writer.name("IsGroupLocked")
        nullableBooleanAdapter.toJson(writer, value.isGroupLocked)
        writer.name("IsGroupShared")
        nullableBooleanAdapter.toJson(writer, value.isGroupShared)
        writer.name("IsDevHide")
        // The Kotlin property is isGroupDevHide, but the JSON key is "IsDevHide", matching index
        // 32 in the key list.
        nullableBooleanAdapter.toJson(writer, value.isGroupDevHide)
        writer.name("IssueDate")
        nullableDateAtDateTimeUnspecifiedAdapter.toJson(writer, value.issueDate)
        writer.name("IssuedBy")
        stringAtNullableStringAdapter.toJson(writer, value.issuedBy)
        writer.name("LimitedDurationDocument")
        nullableBooleanAdapter.toJson(writer, value.limitedDurationDocument)
        writer.name("NamePrefix")
        stringAtNullableStringAdapter.toJson(writer, value.namePrefix)
        writer.name("NameSuffix")
        stringAtNullableStringAdapter.toJson(writer, value.nameSuffix)
        writer.name("OrganDonor")
        nullableBooleanAdapter.toJson(writer, value.organDonor)
        writer.name("PhotoGeneratedName")
        stringAtNullableStringAdapter.toJson(writer, value.photoGeneratedName)
        writer.name("Race")
        stringAtNullableStringAdapter.toJson(writer, value.race)
        writer.name("RealId")
        nullableBooleanAdapter.toJson(writer, value.realId)
        writer.name("RestrictionCode")
        stringAtNullableStringAdapter.toJson(writer, value.restrictionCode)
        writer.name("RestrictionCodeDescription")
        stringAtNullableStringAdapter.toJson(writer, value.restrictionCodeDescription)
        writer.name("ScanTime")
        nullableDateAtDateTimeUTCAdapter.toJson(writer, value.scanTime)
        writer.name("TimeStamp1970Ticks")
        // Written with the TimestampUTC adapter, the same one used when reading
        // TimeStamp1970Ticks.
        nullableDateAtTimestampUTCAdapter.toJson(writer, value.timeStamp1970Ticks)
        writer.name("Severity")
        nullableDoubleAdapter.toJson(writer, value.severity)
        writer.name("SharedInfo")
        nullableListOfNullableStringAdapter.toJson(writer, value.sharedInfo)
        writer.name("Specification")
        stringAtNullableStringAdapter.toJson(writer, value.specification)
        writer.name("Tags")
        stringAtNullableStringAdapter.toJson(writer, value.tags)
        writer.name("TracksString")
        nullableStringAtNullableStringAdapter.toJson(writer, value.tracksString)
        writer.name("TrackString")
        nullableStringAtNullableStringAdapter.toJson(writer, value.trackString)
        writer.name("VehicleClassCode")
        stringAtNullableStringAdapter.toJson(writer, value.vehicleClassCode)
        writer.name("VehicleClassCodeDescription")
        stringAtNullableStringAdapter.toJson(writer, value.vehicleClassCodeDescription)
        writer.name("Veteran")
        nullableBooleanAdapter.toJson(writer, value.veteran)
        writer.name("WeightKG")
        stringAtNullableStringAdapter.toJson(writer, value.weightKG)
        writer.name("WeightLBS")
        stringAtNullableStringAdapter.toJson(writer, value.weightLBS)
        writer.name("Address1")
        // Properties after WeightLBS are not constructor arguments but are written the same way,
        // so a round trip restores them through the apply block in fromJson.
        stringAtNullableStringAdapter.toJson(writer, value.addressFirst)
        writer.name("Age")
        intAtNullableIntegerAdapter.toJson(writer, value.age)
        writer.name("Agreement")
        nullableStringAtNullableStringAdapter.toJson(writer, value.agreement)
        writer.name("BirthDate")
        nullableDateAtDateTimeUnspecifiedAdapter.toJson(writer, value.birthDate)
        writer.name("City")
        stringAtNullableStringAdapter.toJson(writer, value.city)
        writer.name("Country")
        stringAtNullableStringAdapter.toJson(writer, value.country)
        writer.name("CountryCode")
        stringAtNullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("DOB1970Ticks")
        nullableDateAtDateTimeUnspecifiedAdapter.toJson(writer, value.dob1970Ticks)
        writer.name("Email")
        stringAtNullableStringAdapter.toJson(writer, value.email)
        writer.name("ExpirationDate")
        nullableDateAtDateTimeUnspecifiedAdapter.toJson(writer, value.expirationDate)
        writer.name("ExpirationDate1970Ticks")
        // ExpirationDate1970Ticks is written with the DateTimeUnspecified adapter, the same one
        // fromJson used for it.
        nullableDateAtDateTimeUnspecifiedAdapter.toJson(writer, value.expirationDate1970Ticks)
        writer.name("FirstName")
        stringAtNullableStringAdapter.toJson(writer, value.firstName)
        writer.name("FullName")
        stringAtNullableStringAdapter.toJson(writer, value.fullName)
        writer.name("Gender")
        stringAtNullableStringAdapter.toJson(writer, value.gender)
        writer.name("Group")
        // Delegates the nested object to Moshi's ScanGroup adapter. When group is null, the name
        // is dropped along with it unless serializeNulls is on.
        nullableScanGroupAdapter.toJson(writer, value.group)
        writer.name("HashID")
        stringAdapter.toJson(writer, value.hashID)
        writer.name("JurisdictionCode")
        stringAtNullableStringAdapter.toJson(writer, value.jurisdictionCode)
        writer.name("LastName")
        stringAtNullableStringAdapter.toJson(writer, value.lastName)
        writer.name("LicenseNumber")
        stringAtNullableStringAdapter.toJson(writer, value.licenseNumber)
        writer.name("MiddleName")
        stringAtNullableStringAdapter.toJson(writer, value.middleName)
        writer.name("Phone")
        stringAtNullableStringAdapter.toJson(writer, value.phone)
        writer.name("PhotoBase64")
        // PhotoBase64 and SignatureBase64 go back out through the UriString adapter, mirroring how
        // they were read.
        nullableUriAtUriStringAdapter.toJson(writer, value.photoBase64)
        writer.name("PhotoUrl")
        nullableStringAdapter.toJson(writer, value.photoUrl)
        writer.name("PostalCode")
        stringAtNullableStringAdapter.toJson(writer, value.postalCode)
        writer.name("ScanLatitude")
        nullableDoubleAdapter.toJson(writer, value.scanLatitude)
        writer.name("ScanLongitude")
        nullableDoubleAdapter.toJson(writer, value.scanLongitude)
        writer.name("SignatureBase64")
        nullableUriAtUriStringAdapter.toJson(writer, value.signatureBase64)
        writer.name("UpdatePhoto")
        nullableBooleanAdapter.toJson(writer, value.updatePhoto)
        // Closes the object started at beginObject. Every name written above has exactly one value
        // by this point.
        writer.endObject()
    }
}
