package net.wellenix.android.vsonline.data.scan

import net.wellenix.android.vsonline.data.base.DatabaseComponent
import net.wellenix.android.vsonline.data.room.RoomSession
import net.wellenix.android.vsonline.data.room.dao.ScanDao
import net.wellenix.android.vsonline.data.room.model.Address
import net.wellenix.android.vsonline.data.room.model.CardIdentification
import net.wellenix.android.vsonline.data.room.model.Contacts
import net.wellenix.android.vsonline.data.room.model.Location
import net.wellenix.android.vsonline.data.room.model.Person
import net.wellenix.android.vsonline.data.room.model.Scan
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.scan.entity.TrackedLocation
import net.wellenix.android.vsonline.domain.scan.repository.ScanRepository
import net.wellenix.android.vsonline.domain.util.TagUtil

/**
 * Both DatabaseComponent and ScanDao are delegated to the same component, so DAO calls such as
 * insertScanSync are made as members of this class.
 */
class ScanRepositoryImpl(
    component: DatabaseComponent<RoomSession>
) : ScanRepository, DatabaseComponent<RoomSession> by component, ScanDao by component.scanDao() {

    override suspend fun saveScan(scanEntity: ScanEntity) {
        insertScanSync(scanEntity.toRoom())
    }

}

/**
 * Tags are flattened to a single string with TagUtil.asString. toEntity reverses this with
 * TagUtil.fromString, so the two calls must stay a matching pair.
 */
private fun ScanEntity.toRoom() = Scan(
	id = id,
	uid = uid,
	timestamp = timestamp,
	location = location.toRoom(),
	cardIdentification = cardIdentification.toRoom(),
	person = person.toRoom(),
	groupId = groupId,
	groupComment = groupComment,
	address = address.toRoom(),
	tags = TagUtil.asString(tags),
	contacts = contacts.toRoom(),
	comment = comment,
	historyId = historyId,
	sync = sync,
	trackString = trackString,
	photoUrl = photoUrl
)

private fun TrackedLocation.toRoom() = Location(
	latitude,
	longitude
)

private fun net.wellenix.android.vsonline.domain.scan.entity.CardIdentification.toRoom() = CardIdentification(
	hashID = hashID, licenseNumber = licenseNumber, exp = exp, iin = iin, severity = severity
)

/**
 * Arguments are positional, so they follow the constructor's parameter order. A reordering in
 * either Person class must be mirrored here and in Person.toEntity.
 */
private fun net.wellenix.android.vsonline.domain.scan.entity.Person.toRoom() = Person(
	firstName, middleName, lastName, fullName, gender, dob, age
)

/**
 * Positional like Person; this order must stay in step with both Address constructors.
 */
private fun net.wellenix.android.vsonline.domain.scan.entity.Address.toRoom() = Address(
	countryCode, country, jc, city, address, postalCode
)

private fun net.wellenix.android.vsonline.domain.scan.entity.Contacts.toRoom() = Contacts(
	phone, email
)

/**
 * The only public mapper in this file, and the inverse of ScanEntity.toRoom for reading stored
 * scans back into the domain.
 */
fun Scan.toEntity() = ScanEntity(
	id = id,
	uid = uid,
	timestamp = timestamp,
	location = location.toEntity(),
	cardIdentification = cardIdentification.toEntity(),
	person = person.toEntity(),
	groupId = groupId,
	groupComment = groupComment,
	address = address.toEntity(),
	tags = TagUtil.fromString(tags),
	contacts = contacts.toEntity(),
	comment = comment,
	historyId = historyId,
	sync = sync,
	trackString = trackString,
	photoUrl = photoUrl
)

private fun Location.toEntity() = TrackedLocation(
	latitude,
	longitude
)

private fun CardIdentification.toEntity() = net.wellenix.android.vsonline.domain.scan.entity.CardIdentification(
	hashID, licenseNumber, exp, iin, severity
)

private fun Person.toEntity() = net.wellenix.android.vsonline.domain.scan.entity.Person(
	firstName, middleName, lastName, fullName, gender, dob, age
)

private fun Address.toEntity() = net.wellenix.android.vsonline.domain.scan.entity.Address(
	countryCode, country, jc, city, address, postalCode
)

private fun Contacts.toEntity() = net.wellenix.android.vsonline.domain.scan.entity.Contacts(
	phone, email
)
