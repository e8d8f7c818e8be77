/*
 * Immutable record of one matched person: name parts, address, source, optional photo, offenses
 * and aliases, plus verification and license results that may be absent.
 */
package net.wellenix.android.vsonline.core.screening.model

/**
 * As a data class, equality and copy() cover every field, including both collections.
 */
data class ProfileEntity(
    val id: String,
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val fullName: String,
    val address: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val countryCode: String,
    val source: String,
    val photoUri: String?,
    val offenses: Collection<OffenseEntity>,
    val aliases: Collection<AliasEntity>,
    val verificationResult: VerificationResultEntity?,
    val licenseVerification: LicenseVerificationEntity?
)
