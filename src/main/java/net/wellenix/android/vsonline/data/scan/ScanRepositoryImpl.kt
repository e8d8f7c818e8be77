/*
 * Keeps scan records in a Room table and hands them out as domain `ScanEntity` objects, with a
 * small in-memory map keyed by scan id sitting in front of the reads. Database work runs through
 * `execute`, and the `Sync` DAO calls come from the scan DAO the component supplies. Inserts and
 * updates read the row back through `getScanById`, so the stored result is also cached. The
 * extension functions at the bottom copy each nested value between the Room model and the domain
 * model, and turn tags into a string and back with `TagUtil`.
 */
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
import net.wellenix.android.vsonline.domain.common.RepositoryException
import net.wellenix.android.vsonline.domain.scan.entity.ProfileEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanMutation
import net.wellenix.android.vsonline.domain.scan.entity.TrackedLocation
import net.wellenix.android.vsonline.domain.scan.repository.ScanRepository
import net.wellenix.android.vsonline.domain.util.TagUtil

class ScanRepositoryImpl(component: DatabaseComponent<RoomSession>) :
    ScanRepository, DatabaseComponent<RoomSession> by component, ScanDao by component.scanDao() {

    /**
     * Only `cacheIt` adds entries, so every key is a positive id, and the entity handed out is the
     * same instance that is stored here.
     */
    private val cache: MutableMap<Long, ScanEntity> by lazy { mutableMapOf<Long, ScanEntity>() }

    override suspend fun getOfflineScanIds(): LongArray =
        execute { getOfflineScanIdsSync() }

    /**
     * A cache hit skips the database, and on a miss `readScanById` loads the row and caches it.
     */
    override suspend fun getScanById(id: Long): ScanEntity? =
        execute { getScan(id) ?: readScanById(id) }

    override suspend fun getScanByHistoryId(id: Long): ScanEntity? =
        execute {
            // The history lookup always goes to the database, but an already cached instance with
            // the same id is returned in place of the fresh copy, so callers keep sharing one
            // object.
            getScanByHistoryIdSync(id)?.let { scan ->
                getScan(scan.id) ?: scan.toEntity().also { cacheIt(it) }
            }
        }

    override suspend fun findOrCreateScan(
        scan: ScanEntity,
        block: (suspend (ScanRepository, ScanEntity) -> Unit)?
    ): ScanEntity {

        // The id takes priority over the history id: id 0 with historyId 7 looks up by history,
        // and both at 0 goes straight to an insert.
        val existedScan: ScanEntity? = when {
            scan.id > 0 -> getScanById(scan.id)
            scan.historyId > 0 -> getScanByHistoryId(scan.historyId)
            else -> null
        }

        // The callback receives the found scan or the newly inserted one alike.
        return (existedScan ?: addScan(scan)).also { block?.invoke(this, it) }
    }

    override suspend fun addScan(scan: ScanEntity): ScanEntity =
        execute {
            // The insert's return value is used as the row id and read back, so the caller gets
            // the stored entity and it lands in the cache; a failed read-back raises
            // `RepositoryException`.
            insertScanSync(scan.toRoom()).let {
                getScanById(it) ?: throw RepositoryException("Unable to add scan", NullPointerException())
            }
        }

    override suspend fun isScanExists(id: Long): Boolean =
        getScanById(id) != null

    override suspend fun setScanSync(id: Long, sync: Boolean) {
        updateScan(id, ScanMutation(sync = sync))
    }

    override suspend fun updateScan(id: Long, mutation: ScanMutation): Boolean =
        execute {
            // `apply` changes the entity that `getScanById` returned, which may be the cached
            // instance, before the row is written. Null mutation fields leave their values
            // unchanged, while `sync` is always assigned.
            getScanById(id)?.apply {
                mutation.comment?.let { comment = it }
                mutation.contacts?.let { contacts = it }
                mutation.groupId?.let { groupId = it }
                mutation.groupComment?.let { groupComment = it }
                mutation.tags?.let { tags = it }
                sync = mutation.sync
                mutation.historyId?.let { historyId = it }
            }?.let { updateScanSync(it.toRoom()) > 0 } ?: false
        }

    override suspend fun updateScanByProfile(id: Long, profile: ProfileEntity) {
        // Only the profile fields are set here, so the other fields of `ScanMutation` keep their
        // defaults.
        updateScan(
            id,
            ScanMutation(
                groupId = profile.groupId,
                groupComment = profile.groupComment,
                tags = profile.tags,
                contacts = profile.contacts,
                comment = profile.comment
            )
        )
    }

    override suspend fun addAll(scans: Collection<ScanEntity>) {
        execute {
            // Bulk inserts go straight to the DAO and leave the cache as it is.
            insertScansSync(scans.map { it.toRoom() })
        }
    }

    suspend fun saveScan(scanEntity: ScanEntity) {
        // Unlike `addScan`, this call runs without `execute` and neither reads the row back nor
        // caches it.
        insertScanSync(scanEntity.toRoom())
    }

    private fun getScan(id: Long): ScanEntity? =
        if (id > 0) cache.get(id) else null

    private fun readScanById(id: Long): ScanEntity? =
        getScanSync(id)?.let { scan ->
            scan.toEntity()?.also { cacheIt(it) }
        }

    private fun cacheIt(scan: ScanEntity) {
        // A non-positive id cannot serve as a key, so it is rejected with `RepositoryException`.
        val entity = scan.takeIf { it.id > 0 }
            ?: throw RepositoryException("Wrong scan id {${scan.id}}", IllegalArgumentException())

        // the cache is simply dropped once it grows past its limit
        if (cache.size > MAX_CACHE_SIZE) {
            // The check runs before the put, so the map can hold 101 entries: at size 101 the next
            // call clears it and then adds one.
            cache.clear()
        }
        cache.put(scan.id, entity)
    }

    private companion object {
        const val MAX_CACHE_SIZE = 100
    }
}

/**
 * Copies each field, turns the nested values into Room models and joins the tags into one string.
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

private fun net.wellenix.android.vsonline.domain.scan.entity.Person.toRoom() = Person(
	firstName, middleName, lastName, fullName, gender, dob, age
)

private fun net.wellenix.android.vsonline.domain.scan.entity.Address.toRoom() = Address(
	countryCode, country, jc, city, address, postalCode
)

private fun net.wellenix.android.vsonline.domain.scan.entity.Contacts.toRoom() = Contacts(
	phone, email
)

/**
 * The reverse of `toRoom`, splitting the tag string back into tags with `TagUtil.fromString`.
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
