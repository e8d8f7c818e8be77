/*
 * Maps a scan entity to a screening request payload by copying person, address and card fields,
 * and fills the fields the scan does not carry with empty strings, zero or null.
 */
package net.wellenix.android.vsonline.domain.common

import javax.inject.Inject

import net.wellenix.android.vsonline.core.screening.model.ScreeningRequestPayload
import net.wellenix.android.vsonline.domain.scan.entity.Gender
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

class ScanToScreeningRequestPayloadMapperImpl @Inject constructor(

) : DataMapper<ScanEntity, ScreeningRequestPayload> {
    override fun ScanEntity.transform(): ScreeningRequestPayload {
        // The license number fills both idNumber and driverLicenseNumber, the state comes from
        // address.jc, and county, ssn and idType stay empty.
        val payload = ScreeningRequestPayload(
            firstName = person.firstName,
            lastName = person.lastName,
            dateOfBirths = person.dob,
            sex = when (person.gender) {
                // Gender becomes a one-letter code: Male gives M, Female gives F, and any other
                // value gives X.
                Gender.Male -> "M"
                Gender.Female -> "F"
                else -> "X"
            },
            idNumber = cardIdentification.licenseNumber,
            middleName = person.middleName,
            addressLineFirst = address.address,
            city = address.city,
            state = address.jc,
            zip = address.postalCode,
            county = "",
            ssn = "",
            driverLicenseNumber = cardIdentification.licenseNumber,
            documentCategoryCode = 0,
            driverLicenseIssueDate = null,
            driverLicenseExpirationDate = cardIdentification.exp,
            idType = "",
            addressLineSecond = null
        )
        return payload
    }
}
