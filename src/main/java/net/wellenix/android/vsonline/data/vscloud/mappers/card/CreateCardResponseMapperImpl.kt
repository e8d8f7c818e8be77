/*
 * Maps a create-card response in two passes. The shared card response mapper builds the
 * ParsedScanEntry, and the notification mapper then fills its alertNotifications from the same
 * response.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.card

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.messages.base.CardResponse
import net.wellenix.android.vsonline.data.vscloud.messages.card.CreateCardResponse
import net.wellenix.android.vsonline.domain.api.parser.dto.ParsedScanEntry
import net.wellenix.android.vsonline.domain.common.DataMapper

class CreateCardResponseMapperImpl @Inject constructor(
    private val cardResponseMapper: DataMapper<CardResponse, ParsedScanEntry>,
    private val cardResponseNotificationMapper: CardResponseNotificationMapper,
) : DataMapper<CreateCardResponse, ParsedScanEntry> {

    override fun CreateCardResponse.transform(): ParsedScanEntry {
        val parsedScanEntry = cardResponseMapper(this)
        return parsedScanEntry.apply {
            // this@transform is needed because inside apply, this is the ParsedScanEntry rather
            // than the response.
            alertNotifications = cardResponseNotificationMapper(this@transform)
        }
    }
}
