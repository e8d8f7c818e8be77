/*
 * Converts a server Group into a GroupEntity. A missing id becomes 0 and a missing name becomes an
 * empty string. Each flag is true only when it is explicitly true, so null counts as false.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.model.Group
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity

class GroupToEntity @Inject constructor() : DataMapper<Group, GroupEntity> {

    override fun Group.transform(): GroupEntity {
        return GroupEntity(
            id = id ?: 0,
            name = name ?: "",
            color = color,
            isDevHide = isDevHide == true,
            isLocked = isLocked == true,
            isShared = isShared == true,
            isActive = true
        )
    }
}
