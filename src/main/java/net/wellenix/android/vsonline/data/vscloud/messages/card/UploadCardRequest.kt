/*
 * Describes the JSON body for uploading one identity card record, mapping each Kotlin property to
 * a server key through Moshi's Json name annotations. Required values such as the license number
 * and timestamp come through the constructor. The many optional fields start at null or zero and
 * are filled in by assignment after construction. The date, string, integer and Uri properties
 * carry qualifier annotations that travel with them into the generated adapter. The one lateinit
 * date must be assigned before the object is serialized, since reading it unset throws.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.card

import android.net.Uri
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import net.wellenix.android.vsonline.data.vscloud.messages.base.CardRequest
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUTC
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUnspecified
import net.wellenix.android.vsonline.data.vscloud.util.NullableInteger
import net.wellenix.android.vsonline.data.vscloud.util.NullableString
import net.wellenix.android.vsonline.data.vscloud.util.UriString

/**
 * Moshi generates this class's adapter at compile time, and the Json name, not the Kotlin name,
 * sets each key, so properties can be renamed while the keys stay fixed.
 */
@JsonClass(generateAdapter = true)
class UploadCardRequest(
    @Json(name = "LicenseNumber")
    val licenseNumber: String,

    @DateTimeUnspecified
    @Json(name = "ExpirationDate1970Ticks")
    val expirationDate1970Ticks: Date?,

    @DateTimeUTC
    @Json(name = "TimeStamp1970Ticks")
    val timeStamp1970Ticks: Date,

    @NullableString
    @Json(name = "Tags")
    val tags: String?,

    @NullableString
    @Json(name = "Comments")
    val comments: String?,

    @UriString
    @Json(name = "PhotoBase64")
    var photoBase64: Uri?
) : CardRequest() {

    /**
     * Most properties below sit outside the constructor as mutable fields with defaults, so a
     * caller builds the request first and then sets only the fields it knows.
     */
    @NullableInteger
    @Json(name = "AamvaVersion")
    var aamvaVersion: Int? = null

    @NullableString
    @Json(name = "Address1")
    var addressFirst: String? = null

    @NullableString
    @Json(name = "Address2")
    var addressSecond: String? = null

    /**
     * A non-null Int with no qualifier, so an unset age goes out as 0 rather than null.
     */
    @Json(name = "Age")
    var age: Int = 0

    @NullableString
    @Json(name = "Agreement")
    var agreement: String? = null

    /**
     * A val set to 0 in the class body cannot be reassigned by Kotlin code, so requests built here
     * carry 0 as the card id; the same holds for GroupId.
     */
    @Json(name = "CardId")
    val cardId: Int = 0

    @DateTimeUnspecified
    @Json(name = "CardRevisionDate")
    var cardRevisionDate: Date? = null

    @NullableString
    @Json(name = "City")
    var city: String? = null

    @NullableString
    @Json(name = "ClassificationCode")
    var classificationCode: String? = null

    @NullableString
    @Json(name = "ComplianceType")
    var complianceType: String? = null

    @NullableString
    @Json(name = "Country")
    var country: String? = null

    @NullableString
    @Json(name = "CountryCode")
    var countryCode: String? = null

    /**
     * Unlike the other dates, this one is a non-null lateinit with no default, so serializing
     * before assigning it throws UninitializedPropertyAccessException when the adapter reads it.
     */
    @DateTimeUnspecified
    @Json(name = "DOB1970Ticks")
    lateinit var dob1970Ticks: Date

    @NullableString
    @Json(name = "DocumentType")
    var documentType: String? = null

    @NullableString
    @Json(name = "Email")
    var email: String? = null

    @NullableString
    @Json(name = "EndorsementCodeDescription")
    var endorsementCodeDescription: String? = null

    @NullableString
    @Json(name = "EndorsementsCode")
    var endorsementsCode: String? = null

    @NullableString
    @Json(name = "EyeColor")
    var eyeColor: String? = null

    @NullableString
    @Json(name = "FirstName")
    var firstName: String? = null

    @NullableString
    @Json(name = "FullName")
    var fullName: String? = null

    @NullableString
    @Json(name = "Gender")
    var gender: String? = null

    @NullableString
    @Json(name = "GroupComments")
    var groupComments: String? = null

    @Json(name = "GroupId")
    val groupId: Int = 0

    @NullableString
    @Json(name = "HairColor")
    var hairColor: String? = null

    @DateTimeUnspecified
    @Json(name = "HAZMATExpDate")
    var hazmatExpDate: Date? = null

    @NullableString
    @Json(name = "Height")
    var height: String? = null

    @NullableString
    @Json(name = "IIN")
    var iin: String? = null

    @DateTimeUnspecified
    @Json(name = "IssueDate")
    var issueDate: Date? = null

    @NullableString
    @Json(name = "IssuedBy")
    var issuedBy: String? = null

    @NullableString
    @Json(name = "JurisdictionCode")
    var jurisdictionCode: String? = null

    @NullableString
    @Json(name = "LastName")
    var lastName: String? = null

    /**
     * The Boolean flags have no qualifier and stay null until set, which keeps an unknown answer
     * apart from false.
     */
    @Json(name = "LimitedDurationDocument")
    var limitedDurationDocument: Boolean? = null

    @NullableString
    @Json(name = "MiddleName")
    var middleName: String? = null

    @NullableString
    @Json(name = "NamePrefix")
    var namePrefix: String? = null

    @NullableString
    @Json(name = "NameSuffix")
    var nameSuffix: String? = null

    @Json(name = "OrganDonor")
    var organDonor: Boolean? = null

    @NullableString
    @Json(name = "Phone")
    var phone: String? = null

    @NullableString
    @Json(name = "PostalCode")
    var postalCode: String? = null

    @NullableString
    @Json(name = "Race")
    var race: String? = null

    @Json(name = "RealId")
    var realId: Boolean? = null

    @NullableString
    @Json(name = "RestrictionCode")
    var restrictionCode: String? = null

    @NullableString
    @Json(name = "RestrictionCodeDescription")
    var restrictionCodeDescription: String? = null

    @NullableString
    @Json(name = "SignatureBase64")
    var signatureBase64: String? = null

    @NullableString
    @Json(name = "TracksString")
    var tracksString: String? = null

    @NullableString
    @Json(name = "VehicleClassCode")
    var vehicleClassCode: String? = null

    @NullableString
    @Json(name = "VehicleClassCodeDescription")
    var vehicleClassCodeDescription: String? = null

    @Json(name = "Veteran")
    var veteran: Boolean? = null

    @NullableString
    @Json(name = "WeightKG")
    var weightKG: String? = null

    /**
     * Both weight forms are plain strings, and nothing here converts one to the other, so each
     * must be set on its own.
     */
    @NullableString
    @Json(name = "WeightLBS")
    var weightLBS: String? = null

}
