/*
 * Maps a GroupResponse to a list of GroupEntity by passing its groups to the injected Group
 * mapper, returning whatever that mapper produces for the list.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.reference

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.messages.reference.GroupResponse
import net.wellenix.android.vsonline.data.vscloud.model.Group
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity

class GroupResponseMapperImpl @Inject constructor(
    val groupToEntity: DataMapper<Group, GroupEntity>
) : DataMapper<GroupResponse, List<GroupEntity>> {
    override fun GroupResponse.transform(): List<GroupEntity> = groupToEntity(this.groups)
}
