/*
 * Applicant details sent for screening; only birth date, document category, license dates and the
 * second address line may be null.
 */
package net.wellenix.android.vsonline.core.screening.model

import java.util.Date

/**
 * Not a data class, so payloads with equal fields are not equal and have no copy().
 */
class ScreeningRequestPayload(
    val firstName: String,
    val lastName: String,
    val dateOfBirths: Date?,
    val sex: String,
    val idType: String,
    val idNumber: String,
    val middleName: String,
    val addressLineFirst: String,
    val city: String,
    val state: String,
    val zip: String,
    val county: String,
    val ssn: String,
    val driverLicenseNumber: String,
    val documentCategoryCode: Int?,
    val driverLicenseIssueDate: Date?,
    val driverLicenseExpirationDate: Date?,
    val addressLineSecond: String?
)
