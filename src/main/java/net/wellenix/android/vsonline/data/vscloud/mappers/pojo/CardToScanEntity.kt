/*
 * Builds a ScanEntity from a server Card. transform fills the top-level fields itself and hands
 * the location, card identification, person, address and contact parts to private helpers. Each
 * helper reads only from the same Card and applies its own defaults or utility formatting.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo

import java.util.UUID

import javax.inject.Inject

import net.wellenix.android.vsonline.core.nullIfBlank
import net.wellenix.android.vsonline.data.common.ZipCodeUtil
import net.wellenix.android.vsonline.data.vscloud.model.Card
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.Address
import net.wellenix.android.vsonline.domain.scan.entity.CardIdentification
import net.wellenix.android.vsonline.domain.scan.entity.Contacts
import net.wellenix.android.vsonline.domain.scan.entity.Gender
import net.wellenix.android.vsonline.domain.scan.entity.Person
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.scan.entity.TrackedLocation
import net.wellenix.android.vsonline.domain.util.AddressUtil
import net.wellenix.android.vsonline.domain.util.AgeUtil
import net.wellenix.android.vsonline.domain.util.PersonUtil
import net.wellenix.android.vsonline.domain.util.TagUtil
import net.wellenix.android.vsonline.domain.util.orEmpty

class CardToScanEntity @Inject constructor() : DataMapper<Card, ScanEntity> {

    override fun Card.transform(): ScanEntity {
        // Throws if idempotencyKey is not a valid UUID or if scanTime is null. The server card id
        // becomes historyId, the id later updates, photos and agreements are sent under. A blank
        // trackString falls back to tracksString, then to "". Backslashes are stripped from
        // photoUrl, so "a\/b" becomes "a/b". Group comments are cut to 250 characters and comments
        // to 2000. Scans built from a Card are always marked synchronized.
        return ScanEntity(
            uid = UUID.fromString(idempotencyKey),
            timestamp = requireNotNull(scanTime),
            location = location(this),
            cardIdentification = cardIdentification(this),
            trackString = trackString?.nullIfBlank() ?: tracksString ?: "",
            photoUrl = photoUrl?.replace("\\", "") ?: "",
            person = person(this),
            groupId = groupId ?: 0,
            groupComment = groupComments.take(250),
            address = address(this),
            tags = TagUtil.fromString(tags),
            contacts = contacts(this),
            comment = comments.take(2000),
            historyId = cardId,
            sync = true
        )
    }

    /**
     * Missing scan coordinates become 0.0, so a card without a location maps to latitude 0.0 and
     * longitude 0.0 rather than to a null location.
     */
    private fun location(source: Card): TrackedLocation = TrackedLocation(
        latitude = source.scanLatitude ?: 0.0,
        longitude = source.scanLongitude ?: 0.0
    )

    /**
     * UUID.fromString throws if hashID is not a valid UUID, which aborts the whole card mapping. A
     * missing severity defaults to 1.0.
     */
    private fun cardIdentification(source: Card): CardIdentification = CardIdentification(
        hashID = UUID.fromString(source.hashID),
        licenseNumber = source.licenseNumber,
        exp = source.expirationDate,
        iin = source.iin,
        severity = source.severity ?: 1.0
    )

    /**
     * PersonUtil joins the three name parts into fullName, and Gender.findByDescription matches
     * the gender text. dob is filled through orEmpty, while age is computed by AgeUtil from the
     * raw birthDate.
     */
    private fun person(source: Card): Person = Person(
        firstName = source.firstName,
        middleName = source.middleName,
        lastName = source.lastName,
        fullName = PersonUtil.fullName(source.firstName, source.middleName, source.lastName),
        gender = Gender.findByDescription(source.gender),
        dob = source.birthDate.orEmpty(),
        age = AgeUtil.ageFromDob(source.birthDate)
    )

    /**
     * AddressUtil combines the single address field with the first and second address lines. The
     * jurisdiction code is stored as jc, and the postal code is reformatted by ZipCodeUtil.
     */
    private fun address(source: Card): Address = Address(
        countryCode = source.countryCode,
        country = source.country,
        jc = source.jurisdictionCode,
        city = source.city,
        address = AddressUtil.getAddress(
            source.address, source.addressFirst, source.addressSecond
        ),
        postalCode = ZipCodeUtil.format(source.postalCode)
    )

    /**
     * Phone and email are copied unchanged, with no defaults.
     */
    private fun contacts(source: Card): Contacts = Contacts(
        phone = source.phone,
        email = source.email
    )
}
