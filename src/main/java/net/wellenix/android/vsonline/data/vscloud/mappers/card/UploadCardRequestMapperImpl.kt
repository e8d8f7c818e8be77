/*
 * Builds the upload request for a manually entered scan. The constructor sets the license, time,
 * tag, comment and photo fields. The also block then writes the person, address and contact fields
 * into the request's mutable properties through three private fill overloads, chosen by the
 * argument's static type.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.card

import javax.inject.Inject

import net.wellenix.android.vsonline.core.nullIfEmpty
import net.wellenix.android.vsonline.core.upperCase
import net.wellenix.android.vsonline.data.vscloud.messages.card.UploadCardRequest
import net.wellenix.android.vsonline.domain.api.parser.dto.ManualScanEntry
import net.wellenix.android.vsonline.domain.scan.entity.Address
import net.wellenix.android.vsonline.domain.scan.entity.Contacts
import net.wellenix.android.vsonline.domain.scan.entity.Person
import net.wellenix.android.vsonline.domain.util.AgeUtil
import net.wellenix.android.vsonline.domain.util.PersonUtil
import net.wellenix.android.vsonline.domain.util.TagUtil

class UploadCardRequestMapperImpl @Inject constructor() : CardRequestMapper<ManualScanEntry, UploadCardRequest>() {
    /**
     * A null tags list is turned into an empty one first, so TagUtil.asString never receives null.
     */
    override fun ManualScanEntry.transform(): UploadCardRequest = UploadCardRequest(
        licenseNumber = licenseNumber,
        expirationDate1970Ticks = exp,
        timeStamp1970Ticks = timestamp,
        tags = TagUtil.asString(tags.orEmpty()),
        comments = comment,
        photoBase64 = photoUri
    ).also {
        person.let { person ->
            it.fill(person)
        }
        address.let { address ->
            it.fill(address)
        }
        // Contacts is the only nullable source, so when it is null, phone and email keep whatever
        // the UploadCardRequest constructor gave them.
        contacts?.let { contacts ->
            it.fill(contacts)
        }
    }

    private fun UploadCardRequest.fill(source: Person) {
        val firstName = source.firstName
        val middleName = source.middleName
        val lastName = source.lastName
        // Falls back to a name built from the parts when no full name is present
        val fullName = source.fullName.nullIfEmpty()
            ?: PersonUtil.fullName(firstName, middleName, lastName)

        // Upper-casing happens after fullName is derived, so any fallback name is built from the
        // unchanged parts and then upper-cased as a whole.
        this.firstName = firstName.upperCase()
        this.middleName = middleName.upperCase()
        this.lastName = lastName.upperCase()
        this.fullName = fullName.upperCase()
        // Gender is sent as its description text, and age is whatever AgeUtil.validateAge returns
        // for the given age and date of birth.
        this.gender = source.gender.description
        this.dob1970Ticks = source.dob
        this.age = AgeUtil.validateAge(source.age, source.dob)
    }

    private fun UploadCardRequest.fill(source: Address) {
        this.countryCode = source.countryCode
        this.country = source.country
        this.jurisdictionCode = source.jc
        this.city = source.city
        this.addressFirst = source.address
        this.postalCode = source.postalCode
    }

    private fun UploadCardRequest.fill(source: Contacts) {
        this.phone = source.phone
        this.email = source.email
    }
}
