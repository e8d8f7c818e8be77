/*
 * Delegates the whole response to the shared card response mapper. Unlike the create-card mapper,
 * it never sets alert notifications on the resulting entry.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.card

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.messages.base.CardResponse
import net.wellenix.android.vsonline.data.vscloud.messages.card.CreateEmptyCardResponse
import net.wellenix.android.vsonline.domain.api.parser.dto.ParsedScanEntry
import net.wellenix.android.vsonline.domain.common.DataMapper

class CreateEmptyCardResponseMapperImpl @Inject constructor(
    private val cardResponseMapper: DataMapper<CardResponse, ParsedScanEntry>,
) : DataMapper<CreateEmptyCardResponse, ParsedScanEntry> {

    override fun CreateEmptyCardResponse.transform(): ParsedScanEntry {
        return cardResponseMapper(this)
    }
}
