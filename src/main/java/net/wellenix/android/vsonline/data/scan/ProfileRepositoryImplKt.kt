/*
 * Maps profiles and assigned groups between domain entities and Room models. Tags are converted to
 * and from a single string through TagUtil, and contacts are split into phone and email columns.
 */
package net.wellenix.android.vsonline.data.scan

import net.wellenix.android.vsonline.data.room.model.AssignedGroup
import net.wellenix.android.vsonline.data.room.model.Profile
import net.wellenix.android.vsonline.domain.scan.entity.AssignedGroupEntity
import net.wellenix.android.vsonline.domain.scan.entity.Contacts
import net.wellenix.android.vsonline.domain.scan.entity.ProfileEntity
import net.wellenix.android.vsonline.domain.util.TagUtil

/**
 * The phone and email columns are recombined into one Contacts value. The arguments are
 * positional, so their order must match the ProfileEntity constructor.
 */
internal fun Profile.toEntity(): ProfileEntity = ProfileEntity(
        profileGuid,
        scanTimestamp,
        lastScanTimestamp,
        lastVisit,
        totalScans,
        groupId,
        groupComment,
        TagUtil.fromString(tags),
        Contacts(phone, email),
        comment
)

internal fun ProfileEntity.toRoom() = Profile(
        profileGuid,
        scanTimestamp,
        lastScanTimestamp,
        lastVisit,
        totalScans,
        groupId,
        groupComment,
        TagUtil.asString(tags),
        contacts.phone,
        contacts.email,
        comment
)

/**
 * licenseNumber is carried into the Room model alongside the group fields.
 */
internal fun AssignedGroupEntity.toRoom() = AssignedGroup(
        hashId,
        groupId,
        groupComment,
        licenseNumber
)
