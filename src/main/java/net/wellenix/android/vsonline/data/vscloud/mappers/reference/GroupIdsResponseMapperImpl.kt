/*
 * Maps a GroupIdsResponse to a list of AssignedGroupEntity by handing its groupIdRecords to the
 * injected record mapper, adding no logic of its own.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.reference

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.messages.reference.GroupIdsResponse
import net.wellenix.android.vsonline.data.vscloud.model.GroupIdRecord
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.AssignedGroupEntity

/**
 * The injected mapper alone decides how each GroupIdRecord becomes an AssignedGroupEntity.
 */
class GroupIdsResponseMapperImpl @Inject constructor(
    val groupIdRecordToEntity: DataMapper<GroupIdRecord, AssignedGroupEntity>
) : DataMapper<GroupIdsResponse, List<AssignedGroupEntity>> {
    override fun GroupIdsResponse.transform(): List<AssignedGroupEntity> =
        groupIdRecordToEntity(this.groupIdRecords)
}
