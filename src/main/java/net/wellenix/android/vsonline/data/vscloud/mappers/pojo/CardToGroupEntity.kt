/*
 * Builds a GroupEntity from a Card. Each field prefers the card's nested group, then the card's
 * own flat group fields, then a fixed default.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.model.Card
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity

class CardToGroupEntity @Inject constructor() : DataMapper<Card, GroupEntity> {

    override fun Card.transform(): GroupEntity {
        val group = this.group
        return GroupEntity(
            id = group?.id ?: groupId ?: 0L,
            name = group?.name ?: groupName,
            color = group?.color ?: groupColorName,
            isLocked = group?.isLocked ?: isGroupLocked ?: true,
            isShared = group?.isShared ?: isGroupShared ?: false,
            isDevHide = group?.isDevHide ?: isGroupDevHide ?: true,
            isActive = group?.isActive ?: false
        )
    }
}
