/*
 * Declares suspending storage of group entities: a bulk replace, single adds, existence checks,
 * and lookups where a missing id gives null.
 */
package net.wellenix.android.vsonline.domain.scan.repository

import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity

interface GroupRepository {
    suspend fun replaceGroups(groups: Collection<GroupEntity>)

    suspend fun addGroup(group: GroupEntity)

    suspend fun isGroupExists(id: Long): Boolean

    suspend fun getGroups(): Collection<GroupEntity>

    suspend fun getGroupById(id: Long): GroupEntity?
}
