/*
 * Builds the sync request for a locally stored scan. A Card is first seeded from the scan's ids,
 * times, tags and group fields. The private fill overloads then add each section, and photo,
 * agreement and signature are attached. Finally the card is wrapped in a SyncCardRequest, whose
 * own location, device and idempotency fields are copied from that card. The device id comes from
 * the injected cloud services config.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.card

import javax.inject.Inject

import net.wellenix.android.vsonline.core.nullIfEmpty
import net.wellenix.android.vsonline.core.upperCase
import net.wellenix.android.vsonline.data.vscloud.messages.card.SyncCardRequest
import net.wellenix.android.vsonline.data.vscloud.model.Card
import net.wellenix.android.vsonline.di.api.common.CloudServicesConfig
import net.wellenix.android.vsonline.domain.api.vscloud.services.SyncCardParams
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.Address
import net.wellenix.android.vsonline.domain.scan.entity.CardIdentification
import net.wellenix.android.vsonline.domain.scan.entity.Contacts
import net.wellenix.android.vsonline.domain.scan.entity.Person
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.scan.entity.TrackedLocation
import net.wellenix.android.vsonline.domain.util.AgeUtil
import net.wellenix.android.vsonline.domain.util.PersonUtil
import net.wellenix.android.vsonline.domain.util.TagUtil

class SyncCardRequestMapperImpl @Inject constructor(
    private val config: CloudServicesConfig
) : DataMapper<SyncCardParams, SyncCardRequest> {

    override fun SyncCardParams.transform(): SyncCardRequest {
        // The fill calls must run before the wrapper is built, because the request reads
        // scanLatitude and scanLongitude, which only fill(location) sets.
        val card = card(scan).also {
            it.fill(scan.cardIdentification)
            it.fill(scan.person)
            it.fill(scan.address)
            it.fill(scan.contacts)
            it.fill(scan.location)
            it.photoBase64 = photo?.uri
            // updatePhoto is always true, even when photo is null and photoBase64 is left null.
            it.updatePhoto = true
            it.agreement = agreement?.text
            it.signatureBase64 = agreement?.signature?.uri
        }
        return SyncCardRequest(card).also {
            it.scanLatitude = card.scanLatitude
            it.scanLongitude = card.scanLongitude
            it.hardwareId = card.hardwareId
            it.idempotencyKey = card.idempotencyKey
        }
    }

    /**
     * id carries the history id, and both time fields get the same scan timestamp. TagUtil turns
     * the tag collection into a single string.
     */
    private fun card(scan: ScanEntity): Card {
        return Card(
            id = scan.historyId,
            idempotencyKey = scan.uid.toString(),
            hardwareId = config.deviceId,
            scanTime = scan.timestamp,
            timeStamp1970Ticks = scan.timestamp,
            tags = TagUtil.asString(scan.tags),
            comments = scan.comment,
            groupId = scan.groupId,
            groupComments = scan.groupComment,
            trackString = scan.trackString
        )
    }

    private fun Card.fill(cardIdentification: CardIdentification) {
        hashID = cardIdentification.hashID.toString()
        licenseNumber = cardIdentification.licenseNumber
        expirationDate = cardIdentification.exp
        expirationDate1970Ticks = cardIdentification.exp
    }

    /**
     * The stored full name is used unless nullIfEmpty yields null, in which case PersonUtil builds
     * one from the three name parts. Every name field goes through upperCase, and age is passed
     * through AgeUtil together with the date of birth.
     */
    private fun Card.fill(person: Person) {

        val fullName = person.fullName.nullIfEmpty()
            ?: PersonUtil.fullName(person.firstName, person.middleName, person.lastName)

        firstName = person.firstName.upperCase()
        middleName = person.middleName.upperCase()
        lastName = person.lastName.upperCase()
        this.fullName = fullName.upperCase()
        gender = person.gender.description
        birthDate = person.dob
        dob1970Ticks = person.dob
        age = AgeUtil.validateAge(person.age, person.dob)
    }

    private fun Card.fill(address: Address) {
        countryCode = address.countryCode
        country = address.country
        // The address's jc goes into jurisdictionCode, and its address line into addressFirst.
        jurisdictionCode = address.jc
        city = address.city
        addressFirst = address.address
        postalCode = address.postalCode
    }

    private fun Card.fill(contacts: Contacts) {
        phone = contacts.phone
        email = contacts.email
    }

    private fun Card.fill(location: TrackedLocation) {
        scanLatitude = location.latitude
        scanLongitude = location.longitude
    }
}
