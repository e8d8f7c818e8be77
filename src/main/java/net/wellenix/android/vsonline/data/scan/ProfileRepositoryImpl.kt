/*
 * Stores profiles and assigned groups through the profile and assigned-group DAOs supplied by the
 * database component, and converts domain entities to Room models before each write. The writes
 * run inside execute. The exception is updateProfileByScan, which builds a mutation from a scan
 * and passes it to updateProfile. Group data moves from assignments into profiles when a profile
 * is created and when the assignments are replaced.
 */
package net.wellenix.android.vsonline.data.scan

import java.util.UUID

import net.wellenix.android.vsonline.data.base.DatabaseComponent
import net.wellenix.android.vsonline.data.room.RoomSession
import net.wellenix.android.vsonline.data.room.dao.AssignedGroupDao
import net.wellenix.android.vsonline.data.room.dao.ProfileDao
import net.wellenix.android.vsonline.domain.scan.entity.AssignedGroupEntity
import net.wellenix.android.vsonline.domain.scan.entity.ProfileEntity
import net.wellenix.android.vsonline.domain.scan.entity.ProfileMutation
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.scan.repository.ProfileRepository

/**
 * Interface delegation exposes the DAO methods directly, so bare calls such as get, update,
 * insert, delete and replaceAll resolve against ProfileDao or AssignedGroupDao by their parameter
 * types.
 */
internal class ProfileRepositoryImpl(
        component: DatabaseComponent<RoomSession>
) : ProfileRepository, DatabaseComponent<RoomSession> by component,
        ProfileDao by component.profileDao(),
        AssignedGroupDao by component.assignedGroupDao() {

    override suspend fun updateProfile(
            profile: ProfileEntity,
            mutation: ProfileMutation
    ) = execute {
        // Only non-null mutation fields overwrite, and the passed-in profile object is changed in
        // place. For example, a mutation carrying only totalScans = 5 leaves every other field as
        // it was.
        profile.apply {
            mutation.scanTimestamp?.let { scanTimestamp = it }
            mutation.lastScanTimestamp?.let { lastScanTimestamp = it }
            mutation.lastVisit?.let { lastVisit = it }
            mutation.totalScans?.let { totalScans = it }
            mutation.groupId?.let { groupId = it }
            mutation.groupComment?.let { groupComment = it }
            mutation.tags?.let { tags = it }
            mutation.contacts?.let { contacts = it }
            mutation.comment?.let { comment = it }
        }

        update(profile.toRoom())
    }

    override suspend fun getProfileByUuid(uuid: UUID): ProfileEntity? = execute {
        get(uuid.toString())?.toEntity()
    }

    override suspend fun createProfile(uuid: UUID): ProfileEntity = execute {
        // The get overload that takes a UUID returns the stored group assignment, if one exists,
        // so the new profile starts with its groupId and groupComment. Without one, both keep the
        // values set by ProfileEntity(uuid).
        ProfileEntity(uuid).apply {
            get(uuid)?.let { group ->
                groupId = group.groupId
                groupComment = group.groupComment
            }
            insert(toRoom())
        }
    }

    override suspend fun removeProfile(uuid: UUID) = execute {
        delete(uuid.toString())
    }

    override suspend fun replaceAssignedGroups(assignedGroups: Collection<AssignedGroupEntity>) = execute {
        // Stored profiles also take over the group of their assignment
        assignedGroups.map {
            // Each per-assignment profile update runs during mapping, so all of them finish before
            // replaceAll swaps in the new list. An empty collection updates nothing and passes an
            // empty list.
            it.toRoom().also { group -> update(group.hashId, group.groupId, group.groupComment) }
        }.run {
            replaceAll(this)
        }
    }

    override suspend fun updateProfileByScan(profile: ProfileEntity, scan: ScanEntity) {
        with(ProfileMutation(scan.timestamp, profile.scanTimestamp)) {
            // Group, tags, contacts and comment are copied only from scans flagged sync. Because
            // updateProfile ignores nulls, a null value in a synced scan leaves the stored field
            // unchanged.
            scan.takeIf { it.sync }?.let {
                groupId = it.groupId
                groupComment = it.groupComment
                tags = it.tags
                contacts = it.contacts
                comment = it.comment
            }

            // This method has no execute wrapper of its own, because the database work happens
            // inside updateProfile.
            updateProfile(profile, this)
        }
    }
}
