package net.wellenix.android.vsonline.data.scan

import net.wellenix.android.vsonline.data.base.DatabaseComponent
import net.wellenix.android.vsonline.data.room.RoomSession
import net.wellenix.android.vsonline.data.room.dao.ScanDao
import net.wellenix.android.vsonline.domain.common.RepositoryException
import net.wellenix.android.vsonline.domain.scan.entity.ProfileEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanMutation
import net.wellenix.android.vsonline.domain.scan.repository.ScanRepository

class ScanRepositoryImpl(component: DatabaseComponent<RoomSession>) :
    ScanRepository, DatabaseComponent<RoomSession> by component, ScanDao by component.scanDao() {

    private val cache: MutableMap<Long, ScanEntity> by lazy { mutableMapOf<Long, ScanEntity>() }

    override suspend fun getOfflineScanIds(): LongArray =
        execute { getOfflineScanIdsSync() }

    override suspend fun getScanById(id: Long): ScanEntity? =
        execute { getScan(id) ?: readScanById(id) }

    override suspend fun getScanByHistoryId(id: Long): ScanEntity? =
        execute {
            getScanByHistoryIdSync(id)?.let { scan ->
                getScan(scan.id) ?: scan.toEntity().also { cacheIt(it) }
            }
        }

    override suspend fun findOrCreateScan(
        scan: ScanEntity,
        block: (suspend (ScanRepository, ScanEntity) -> Unit)?
    ): ScanEntity {

        val existedScan: ScanEntity? = when {
            // A positive id takes precedence over historyId, and zero or negative values count as
            // unset, so a scan with neither is always inserted.
            scan.id > 0 -> getScanById(scan.id)
            scan.historyId > 0 -> getScanByHistoryId(scan.historyId)
            else -> null
        }

        // The block runs for both a found scan and a newly added one.
        return (existedScan ?: addScan(scan)).also { block?.invoke(this, it) }
    }

    override suspend fun addScan(scan: ScanEntity): ScanEntity =
        execute {
            // The insert returns the new row id, which is read back so the stored scan is returned
            // and cached.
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
            // The cached instance is changed in place, so later reads see these fields even before
            // the database write.
            getScanById(id)?.apply {
                mutation.comment?.let { comment = it }
                mutation.contacts?.let { contacts = it }
                mutation.groupId?.let { groupId = it }
                mutation.groupComment?.let { groupComment = it }
                mutation.tags?.let { tags = it }
                // Unlike the other fields, sync is always overwritten, even by mutations that only
                // set profile fields.
                sync = mutation.sync
                mutation.historyId?.let { historyId = it }
            }?.let { updateScanSync(it.toRoom()) > 0 } ?: false
        }

    override suspend fun updateScanByProfile(id: Long, profile: ProfileEntity) {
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
            // Bulk inserts do not fill the cache.
            insertScansSync(scans.map { it.toRoom() })
        }
    }

    private fun getScan(id: Long): ScanEntity? =
        if (id > 0) cache.get(id) else null

    private fun readScanById(id: Long): ScanEntity? =
        getScanSync(id)?.let { scan ->
            scan.toEntity()?.also { cacheIt(it) }
        }

    private fun cacheIt(scan: ScanEntity) {
        // Ids of zero or less cannot be cached, because lookups ignore them.
        val entity = scan.takeIf { it.id > 0 }
            ?: throw RepositoryException("Wrong scan id {${scan.id}}", IllegalArgumentException())

        // the cache is simply dropped once it grows past its limit
        if (cache.size > MAX_CACHE_SIZE) {
            cache.clear()
        }
        // Up to 101 entries can be held: a put at size 100 passes the check, and the next put
        // clears the cache first.
        cache.put(scan.id, entity)
    }

    private companion object {
        const val MAX_CACHE_SIZE = 100
    }
}
