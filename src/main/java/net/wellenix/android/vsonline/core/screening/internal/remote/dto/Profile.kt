/*
 * Holds one screening profile as it travels in JSON: name parts, birth date, sex, address parts,
 * conviction type, collections of aliases and offenses, a photo URL, a source and two verification
 * results. Every property is a nullable value with a null default, so a JSON object that has any
 * subset of these keys still builds a Profile.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Profile(
    @Json(name = "internalId")
    val internalId: String? = null,
    @Json(name = "firstName")
    val firstName: String? = null,
    @Json(name = "middleName")
    val middleName: String? = null,
    @Json(name = "lastName")
    val lastName: String? = null,
    @Json(name = "fullName")
    val fullName: String? = null,
    @Json(name = "dateOfBirths")
    val dateOfBirths: String? = null,
    @Json(name = "sex")
    val sex: String? = null,
    @Json(name = "address")
    val address: String? = null,
    @Json(name = "countryName")
    val countryName: String? = null,
    @Json(name = "countryCode")
    val countryCode: String? = null,
    @Json(name = "street1")
    val street1: String? = null,
    @Json(name = "street2")
    val street2: String? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "state")
    val state: String? = null,
    @Json(name = "zipCode")
    val zipCode: String? = null,
    @Json(name = "county")
    val county: String? = null,
    @Json(name = "convictionType")
    val convictionType: String? = null,
    @Json(name = "aliases")
    val aliases: Collection<Alias>? = null,
    @Json(name = "offenses")
    val offenses: Collection<Offense>? = null,
    @Json(name = "photoUrl")
    val photoUrl: String? = null,
    @Json(name = "source")
    val source: String? = null,
    @Json(name = "verificationResult")
    val verificationResult: VerificationResult? = null,
    @Json(name = "driverLicenseVerificationResult")
    val driverLicenseVerificationResult: DriverLicenseVerificationResult? = null
)
