/*
 * Carries the person and document details for a blacklist check as a Moshi JSON body, mapping each
 * Kotlin property to a PascalCase key; BlacklistRequestJsonAdapter reads and writes it.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import net.wellenix.android.vsonline.core.screening.internal.remote.api.DateISO8601

/**
 * Every parameter defaults to null, so callers set only the fields they have. The three Date
 * fields carry the DateISO8601 qualifier, so their text form comes from whatever adapter the Moshi
 * instance binds to that qualifier. The keys Address and AddressLine2 map to addressLineFirst and
 * addressLineSecond.
 */
@JsonClass(generateAdapter = true)
class BlacklistRequest(
    @Json(name = "FirstName") val firstName: String? = null,
    @Json(name = "LastName") val lastName: String? = null,
    @Json(name = "DateOfBirths") @DateISO8601 val dateOfBirths: Date? = null,
    @Json(name = "Sex") val sex: String? = null,
    @Json(name = "IdType") val idType: String? = null,
    @Json(name = "IdNumber") val idNumber: String? = null,
    @Json(name = "MiddleName") val middleName: String? = null,
    @Json(name = "Address") val addressLineFirst: String? = null,
    @Json(name = "City") val city: String? = null,
    @Json(name = "State") val state: String? = null,
    @Json(name = "Zip") val zip: String? = null,
    @Json(name = "County") val county: String? = null,
    @Json(name = "Ssn") val ssn: String? = null,
    @Json(name = "Services") val services: Collection<String>? = null,
    @Json(name = "DriverLicenseNumber") val driverLicenseNumber: String? = null,
    @Json(name = "DocumentCategoryCode") val documentCategoryCode: Int? = null,
    @Json(name = "DriverLicenseIssueDate") @DateISO8601 val driverLicenseIssueDate: Date? = null,
    @Json(name = "DriverLicenseExpirationDate") @DateISO8601 val driverLicenseExpirationDate: Date? = null,
    @Json(name = "AddressLine2") val addressLineSecond: String? = null,
)
