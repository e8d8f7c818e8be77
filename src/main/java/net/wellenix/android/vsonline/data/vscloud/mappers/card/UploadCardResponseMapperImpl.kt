/*
 * Turns an upload response into a parsed scan entry by running the shared card-response mapper and
 * then attaching alert notifications from a separate mapper.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.card

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.messages.base.CardResponse
import net.wellenix.android.vsonline.data.vscloud.messages.card.UploadCardResponse
import net.wellenix.android.vsonline.domain.api.parser.dto.ParsedScanEntry
import net.wellenix.android.vsonline.domain.common.DataMapper

class UploadCardResponseMapperImpl @Inject constructor(
    private val cardResponseMapper: DataMapper<CardResponse, ParsedScanEntry>,
    private val cardResponseNotificationMapper: CardResponseNotificationMapper
) : DataMapper<UploadCardResponse, ParsedScanEntry> {
    override fun UploadCardResponse.transform(): ParsedScanEntry {
        val result = cardResponseMapper.invoke(this)

        // This assignment runs after the base mapping, so these notifications replace any
        // alertNotifications value the base mapper set.
        result.alertNotifications = cardResponseNotificationMapper.invoke(this)

        return result
    }

}
