package net.wellenix.android.vsonline.data.vscloud.model

import android.net.Uri
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import net.wellenix.android.vsonline.data.vscloud.util.ColorString
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUTC
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUnspecified
import net.wellenix.android.vsonline.data.vscloud.util.NullableInteger
import net.wellenix.android.vsonline.data.vscloud.util.NullableLong
import net.wellenix.android.vsonline.data.vscloud.util.NullableString
import net.wellenix.android.vsonline.data.vscloud.util.TimestampUTC
import net.wellenix.android.vsonline.data.vscloud.util.UriString

@JsonClass(generateAdapter = true)
data class Card(
    /** The AAMVA format version this barcode occurred as. */
    @Json(name  = "AamvaVersion")
    val aamvaVersion: Int? = null,

    /** Gets the Address on the card. */
    @Json(name = "Address")
    @NullableString
    val address: String = "",
    /** Gets the Address on the card. */
    @Json(name = "Address2")
    @NullableString
    val addressSecond: String = "",
    @Json(name = "AddressSeverity")
    val addressSeverity: Boolean? = null,
    @Json(name = "CardId")
    @NullableLong
    val cardId: Long = 0,
    /** Gets the Card revision date. */
    @Json(name = "CardRevisionDate")
    @DateTimeUnspecified
    val cardRevisionDate: Date? = null,
    /** Gets the Classification code. */
    @Json(name = "ClassificationCode")
    @NullableString
    val classificationCode: String = "",
    /** Gets the Comments. */
    @Json(name = "Comments")
    @NullableString
    val comments: String = "",
    @Json(name = "CompletedSurvey")
    val completedSurvey: Int? = null,
    /** Type of compliance the document complies to, see ScanBarcodeCompliance */
    @Json(name = "ComplianceType")
    @NullableString
    val complianceType: String = "",
    /** Any custom fields attached to this card. */
    @Json(name = "CustomFieldValues")
    val customFieldValues: List<CustomField>? = null,
    /** Gets the document Type. */
    @Json(name = "DocumentType")
    @NullableString
    val documentType: String = "",
    /** Gets the Description of the endorsements code. */
    @Json(name = "EndorsementCodeDescription")
    @NullableString
    val endorsementCodeDescription: String = "",
    /** The Issuing jurisdiction endorsements code followed by a description of the endorsements based on that code. */
    @Json(name = "EndorsementsCode")
    @NullableString
    val endorsementsCode: String = "",
    /** Gets the Eye color. */
    @Json(name = "EyeColor")
    @NullableString
    val eyeColor: String = "",
    /** The Groups color name. */
    @Json(name = "GroupColorName")
    @ColorString
    val groupColorName: Int = 0,
    /** Gets the Group's comments. */
    @Json(name = "GroupComments")
    @NullableString
    val groupComments: String = "",
    /** Gets the Users primary group id. */
    @Json(name = "GroupId")
    val groupId: Long? = null,
    /** Gets the Users primary group name. */
    @Json(name = "GroupName")
    @NullableString
    val groupName: String = "",
    /** Gets the Users primary group record's last updated date time in UTC. */
    @Json(name = "GroupRecordUpdated")
    @DateTimeUTC
    val groupRecordUpdated: Date? = null,
    /** Gets HAZMAT expiration date. */
    @Json(name = "HAZMATExpDate")
    @DateTimeUnspecified
    val hazmatExpDate: Date? = null,
    /** Gets the Hair color. */
    @Json(name = "HairColor")
    @NullableString
    val hairColor: String = "",
    /** The specific computer that created this record. */
    @Json(name = "HardwareId")
    @NullableString
    var hardwareId: String = "",
    /** Whether or not this record has any payments associated with it. */
    @Json(name = "HavePayments")
    val havePayments: Boolean? = null,
    /** Gets the Height. */
    @Json(name = "Height")
    @NullableString
    val height: String = "",
    /** IIN is a unique numeric string representing the Issuing Agency. */
    @Json(name = "IIN")
    @NullableString
    val iin: String = "",
    /** Gets the Unique ID of the captured document. */
    @Json(name = "Id")
    @NullableLong
    val id: Long? = null,
    /** Unique identifier to prevent duplicate information */
    @Json(name = "IdempotencyKey")
    val idempotencyKey: String = "",
    /** Flag whether date of birth matches the Age. */
    @Json(name = "IsAgeOK")
    val isAgeOK: Boolean? = null,
    /** The expired flag. */
    @Json(name = "IsExpired")
    val isExpired: Boolean? = null,
    /** True if the group is locked. */
    @Json(name = "IsGroupLocked")
    val isGroupLocked: Boolean? = null,
    /** The Users group is shared with others. */
    @Json(name = "IsGroupShared")
    val isGroupShared: Boolean? = null,
    @Json(name = "IsDevHide")
    val isGroupDevHide: Boolean? = null,
    /** Gets Date Document was Issued. */
    @Json(name = "IssueDate")
    @DateTimeUnspecified
    val issueDate: Date? = null,
    /** Gets the AAMVA issuing agency of the document. */
    @Json(name = "IssuedBy")
    @NullableString
    val issuedBy: String = "",
    /** The limited duration document flag. */
    @Json(name = "LimitedDurationDocument")
    val limitedDurationDocument: Boolean? = null,
    /** Mr., Mrs., Miss, etc. */
    @Json(name = "NamePrefix")
    @NullableString
    val namePrefix: String = "",
    /** Jr., Sr. Major General etc. */
    @Json(name = "NameSuffix")
    @NullableString
    val nameSuffix: String = "",
    /** Gets the Organ donor. */
    @Json(name = "OrganDonor")
    val organDonor: Boolean? = null,
    /** What the photo was saved as. */
    @Json(name = "PhotoGeneratedName")
    @NullableString
    val photoGeneratedName: String = "",
    /** Gets the Race. */
    @Json(name = "Race")
    @NullableString
    val race: String = "",
    @Json(name = "RealId")
    val realId: Boolean? = null,
    /** Gets the Restriction code. */
    @Json(name = "RestrictionCode")
    @NullableString
    val restrictionCode: String = "",
    /** Gets the Description of the jurisdiction specific restriction codes that can be on the license. */
    @Json(name = "RestrictionCodeDescription")
    @NullableString
    val restrictionCodeDescription: String = "",
    /** The last scan or update time in UTC. */
    @Json(name = "ScanTime")
    @DateTimeUTC
    val scanTime: Date? = null,
    @Json(name = "TimeStamp1970Ticks")
    @TimestampUTC
    val timeStamp1970Ticks: Date?,
    /** The relative severity value to this record. */
    @Json(name = "Severity")
    val severity: Double? = null,
    /** The entire group is shared with another user(s). */
    @Json(name = "SharedInfo")
    val sharedInfo: List<String>? = null,
    /** Gets the DMV specification of the card. */
    @Json(name = "Specification")
    @NullableString
    val specification: String = "",
    /** Any tags associated with the record. */
    @Json(name = "Tags")
    @NullableString
    val tags: String = "",
    /** Gets the tracks String returned by server from a third party. */
    @Json(name = "TracksString")
    @NullableString
    val tracksString: String? = null,
    @Json(name = "TrackString")
    @NullableString
    val trackString: String? = null,
    /** Gets the Vehicle class. */
    @Json(name = "VehicleClassCode")
    @NullableString
    val vehicleClassCode: String = "",
    /** Returns a description of the issuing jurisdiction specific vehicles that matches the current VehicleClassCode code. */
    @Json(name = "VehicleClassCodeDescription")
    @NullableString
    val vehicleClassCodeDescription: String = "",
    /** Whether the license holder is a veteran of the Military or not. */
    @Json(name = "Veteran")
    val veteran: Boolean? = null,
    /** Gets the Weight of the Card in kilograms. */
    @Json(name = "WeightKG")
    @NullableString
    val weightKG: String = "",
    /** Gets the Weight of the Card in pounds. */
    @Json(name = "WeightLBS")
    @NullableString
    val weightLBS: String = ""
){

    // Reading hashID before it is set, whether the JSON had no "HashID" or the object came from
    // the constructor or copy(), throws UninitializedPropertyAccessException.
    @Json(name = "HashID")
    lateinit var hashID: String

    /** Gets the drivers license Number or ID Number. */
    @Json(name = "LicenseNumber")
    @NullableString
    var licenseNumber: String = ""

    // "ExpirationDate" and "ExpirationDate1970Ticks" are separate keys, each read on its own. The
    // qualifier, not the name, decides how the value is parsed.
    @Json(name = "ExpirationDate")
    @DateTimeUnspecified
    var expirationDate: Date? = null

    // This uses @DateTimeUnspecified, while the constructor's timeStamp1970Ticks uses
    // @TimestampUTC, so the two "Ticks" fields go through different adapters.
    @Json(name = "ExpirationDate1970Ticks")
    @DateTimeUnspecified
    var expirationDate1970Ticks: Date? = null

    /** Gets the Users given name. */
    @Json(name = "FirstName")
    @NullableString
    var firstName: String  = ""
    /** Gets the Users middle name. */
    @Json(name = "MiddleName")
    @NullableString
    var middleName: String = ""
    /** Gets the Users last name or family name also called surname. */
    @Json(name = "LastName")
    @NullableString
    var lastName: String = ""
    /** Gets the Full name from the parsed First Last and Middle names. */
    @Json(name = "FullName")
    @NullableString
    var fullName: String = ""
    /** Gender of Card. */
    @Json(name = "Gender")
    @NullableString
    var gender: String = ""

    // "Group" is read independently of "GroupId", "GroupName" and the other group keys in the
    // constructor. Nothing here keeps them consistent.
    @Json(name = "Group")
    var group: ScanGroup? = null

    // "BirthDate" and "DOB1970Ticks" are both read, and neither is derived from the other.
    @Json(name = "BirthDate")
    @DateTimeUnspecified
    var birthDate: Date? = null

    // This has the same qualifier as birthDate. It is null when the key is absent.
    @Json(name = "DOB1970Ticks")
    @DateTimeUnspecified
    var dob1970Ticks: Date? = null

    // If "Age" is missing, age stays 0, so a zero age and an absent one look the same here.
    @Json(name = "Age")
    @NullableInteger
    var age: Int = 0
    /** Country of issue. */
    @Json(name = "CountryCode")
    @NullableString
    var countryCode: String = ""

    // "Country" and "CountryCode" are separate keys that are not checked against each other.
    @Json(name = "Country")
    @NullableString
    var country: String = ""

    // This defaults to "" when the key is absent.
    @Json(name = "JurisdictionCode")
    @NullableString
    var jurisdictionCode: String = ""

    // This defaults to "" when the key is absent.
    @Json(name = "City")
    @NullableString
    var city: String = ""

    // "Address1" is a separate key from the constructor's "Address" and "Address2".
    @Json(name = "Address1")
    @NullableString
    var addressFirst: String = ""

    // This is kept as text, so leading zeros and letters are preserved.
    @Json(name = "PostalCode")
    @NullableString
    var postalCode: String = ""

    // This is stored as given. No format is enforced here.
    @Json(name = "Phone")
    @NullableString
    var phone: String = ""

    // This is stored as given. No format is enforced here.
    @Json(name = "Email")
    @NullableString
    var email: String = ""

    // null, not 0.0, marks a missing position, because 0.0 is a valid coordinate.
    @Json(name = "ScanLatitude")
    var scanLatitude: Double? = null

    // This is null when no position was recorded and is read independently of scanLatitude.
    @Json(name = "ScanLongitude")
    var scanLongitude: Double? = null

    // The @UriString qualifier turns the JSON string into a Uri. Absent means null.
    @Json(name = "PhotoBase64")
    @UriString
    var photoBase64: Uri? = null

    // This is nullable despite @NullableString, so null here differs from the "" defaults used
    // elsewhere.
    @Json(name = "Agreement")
    @NullableString
    var agreement: String? = null

    // This is converted like photoBase64, through @UriString.
    @Json(name = "SignatureBase64")
    @UriString
    var signatureBase64: Uri? = null

    // This is tri-state: null means the key was absent, which is distinct from false.
    @Json(name = "UpdatePhoto")
    var updatePhoto: Boolean? = null

    // There is no qualifier here, so a JSON null or missing key stays null.
    @Json(name = "PhotoUrl")
    var photoUrl: String? = null
}
