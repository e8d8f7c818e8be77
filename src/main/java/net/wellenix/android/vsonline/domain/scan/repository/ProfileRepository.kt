/*
 * Declares suspending storage of profiles keyed by UUID. Creation returns the new profile, and
 * lookup returns null when none exists. Updates apply either a scan's data or a ProfileMutation,
 * and assigned groups are replaced as a whole collection.
 */
package net.wellenix.android.vsonline.domain.scan.repository

import java.util.UUID

import net.wellenix.android.vsonline.domain.scan.entity.AssignedGroupEntity
import net.wellenix.android.vsonline.domain.scan.entity.ProfileEntity
import net.wellenix.android.vsonline.domain.scan.entity.ProfileMutation
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

interface ProfileRepository {

    suspend fun createProfile(uuid: UUID): ProfileEntity

    suspend fun replaceAssignedGroups(assignedGroups: Collection<AssignedGroupEntity>)

    suspend fun getProfileByUuid(uuid: UUID): ProfileEntity?

    suspend fun removeProfile(uuid: UUID)

    suspend fun updateProfileByScan(profile: ProfileEntity, scan: ScanEntity)

    suspend fun updateProfile(profile: ProfileEntity, mutation: ProfileMutation)
}
