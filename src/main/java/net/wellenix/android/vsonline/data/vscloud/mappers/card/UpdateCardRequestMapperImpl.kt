/*
 * Converts a stored scan into the request for editing an existing card, copying its comments,
 * group, contacts, country and tags.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.card

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.messages.card.UpdateCardRequest
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.util.TagUtil

class UpdateCardRequestMapperImpl @Inject constructor() : DataMapper<ScanEntity, UpdateCardRequest> {
    /**
     * The scan's historyId becomes the cardId, groupId goes through toInt, and the tag collection
     * is flattened into one string by TagUtil.asString.
     */
    override fun ScanEntity.transform(): UpdateCardRequest = UpdateCardRequest(
        cardId = historyId,
        comments = comment,
        country = address.country,
        email = contacts.email,
        groupComments = groupComment,
        groupId = groupId.toInt(),
        phone = contacts.phone,
        tags = TagUtil.asString(tags)
    )
}
