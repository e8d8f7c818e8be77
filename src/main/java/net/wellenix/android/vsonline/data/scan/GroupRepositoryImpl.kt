/*
 * Keeps groups in an in-memory map keyed by id, filled lazily from the group DAO that the database
 * component supplies through delegation. Each public method runs its body in execute, also
 * delegated. Reads load the map on first use; an update patches one entry, while an insert or a
 * bulk replace reloads the whole map.
 */
package net.wellenix.android.vsonline.data.scan

import java.util.Collections
import java.util.LinkedHashMap

import net.wellenix.android.vsonline.data.base.DatabaseComponent
import net.wellenix.android.vsonline.data.room.RoomSession
import net.wellenix.android.vsonline.data.room.dao.GroupDao
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity
import net.wellenix.android.vsonline.domain.scan.repository.GroupRepository

class GroupRepositoryImpl(
    component: DatabaseComponent<RoomSession>
) : GroupRepository, DatabaseComponent<RoomSession> by component, GroupDao by component.groupDao() {

    /**
     * A LinkedHashMap keeps the DAO's row order, and it is read only after ensureCache has
     * assigned it.
     */
    private lateinit var cache: MutableMap<Long, GroupEntity>

    override suspend fun getGroups(): Collection<GroupEntity> = execute {
        ensureCache()
        // The view wraps the map that is current now, so after a forced reload it still shows the
        // old values.
        Collections.unmodifiableCollection(cache.values)
    }

    override suspend fun addGroup(group: GroupEntity) = execute {
        // Ids of zero or below are neither updated nor inserted.
        if (group.id > 0) {
            val roomGroup = group.toRoom()
            // The update is tried first, and an insert is tried only when no row changed.
            if (updateGroupSync(roomGroup) > 0L) {
                ensureCache()
                cacheIt(roomGroup.toEntity())
            } else if (insertGroupSync(roomGroup) > 0L) {
                ensureCache(true)
            }
        }
    }

    override suspend fun getGroupById(id: Long): GroupEntity? = execute {
        ensureCache()
        cache[id]
    }

    override suspend fun isGroupExists(id: Long): Boolean = execute {
        getGroupById(id) != null
    }

    override suspend fun replaceGroups(groups: Collection<GroupEntity>) = execute {
        replaceGroupsSync(groups.map { it.toRoom() })

        ensureCache(true)
    }

    private fun ensureCache(forceUpdate: Boolean = false) {
        if (!::cache.isInitialized || forceUpdate) {
            val groups = getGroupsSync()
            cache = LinkedHashMap()
            for (group in groups) {
                cacheIt(group.toEntity())
            }
        }
    }

    private fun cacheIt(group: GroupEntity) {
        cache[group.id] = group
    }
}
