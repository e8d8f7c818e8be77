package net.wellenix.android.vsonline.domain.common

import javax.inject.Inject

import net.wellenix.android.vsonline.core.screening.model.ScreeningRequestPayload
import net.wellenix.android.vsonline.domain.scan.entity.Gender
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

class ScanToScreeningRequestPayloadMapperImpl @Inject constructor(

) : DataMapper<ScanEntity, ScreeningRequestPayload> {
    /**
     * Maps the person, card and address parts of a scan. Fields with no source in the scan are
     * sent as empty strings, zero or null.
     */
    override fun ScanEntity.transform(): ScreeningRequestPayload {
        val payload = ScreeningRequestPayload(
            firstName = person.firstName,
            lastName = person.lastName,
            dob = person.dob,
            gender = when (person.gender) {
                // Gender becomes a one-letter code: M, F, or X for any other value.
                Gender.Male -> "M"
                Gender.Female -> "F"
                else -> "X"
            },
            middleName = "",
            idNumber = cardIdentification.licenseNumber,
            midleName = person.middleName,
            streetAddress = address.address,
            city = address.city,
            state = address.jc,
            zipcode = address.postalCode,
            country = address.country,
            reference = "",
            licenseNumber = cardIdentification.licenseNumber,
            vNumber = 0,
            passportNumber = null,
            expDate = cardIdentification.exp,
            identifier = ""
        )
        return payload
    }
}
