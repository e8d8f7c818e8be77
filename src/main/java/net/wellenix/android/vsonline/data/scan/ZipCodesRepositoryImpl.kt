/*
 * Keeps zip codes in the Room database and answers membership checks from an in-memory set loaded
 * from it. Each write replaces the stored rows and then reloads the set, while a read loads the
 * set only on its first use. Both run their bodies inside execute, and their DAO calls go through
 * the delegated zipCodesDao.
 */
package net.wellenix.android.vsonline.data.scan

import net.wellenix.android.vsonline.data.base.DatabaseComponent
import net.wellenix.android.vsonline.data.room.RoomSession
import net.wellenix.android.vsonline.data.room.dao.ZipCodesDao
import net.wellenix.android.vsonline.data.room.model.ZipCode
import net.wellenix.android.vsonline.domain.scan.entity.ZipCodeEntity
import net.wellenix.android.vsonline.domain.scan.repository.ZipCodesRepository

class ZipCodesRepositoryImpl(
    component: DatabaseComponent<RoomSession>
) : ZipCodesRepository,
    DatabaseComponent<RoomSession> by component,
    ZipCodesDao by component.zipCodesDao() {

    private lateinit var cache: Set<ZipCodeEntity>

    override suspend fun replaceZipCodes(zipCodes: Collection<ZipCodeEntity>) = execute {
        // The mapped List<ZipCode> selects the delegated DAO overload, not this method, so there
        // is no recursion.
        replaceZipCodes(zipCodes.map { it.toRoom() })
        ensureCache(forceUpdate = true)
    }

    override suspend fun isGoldZipCode(entity: ZipCodeEntity): Boolean = execute {
        ensureCache()
        cache.contains(entity)
    }

    // Loads the zip codes from the database on first use or when an update is forced.
    private fun ensureCache(forceUpdate: Boolean = false) {
        if (!forceUpdate && ::cache.isInitialized) {
            return
        }

        cache = getZipCodesSync().mapTo(HashSet(), ZipCode::toEntity)
    }
}

private fun ZipCode.toEntity() = ZipCodeEntity(code, country)

private fun ZipCodeEntity.toRoom() = ZipCode(code, country)
