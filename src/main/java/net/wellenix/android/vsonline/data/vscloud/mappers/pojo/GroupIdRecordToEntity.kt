/*
 * Maps a GroupIdRecord, which ties a card hash and ID number to a group, into an
 * AssignedGroupEntity.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo

import java.util.UUID

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.model.GroupIdRecord
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.AssignedGroupEntity

class GroupIdRecordToEntity @Inject constructor() : DataMapper<GroupIdRecord, AssignedGroupEntity> {

    override fun GroupIdRecord.transform(): AssignedGroupEntity {
        // UUID.fromString throws if cardHash is not a valid UUID. The commentary is cut to 250
        // characters, the same limit CardToScanEntity applies to group comments.
        return AssignedGroupEntity(
            hashId = UUID.fromString(cardHash),
            licenseNumber = idNum,
            groupId = groupID,
            groupComment = commentary.take(250)
        )
    }
}
