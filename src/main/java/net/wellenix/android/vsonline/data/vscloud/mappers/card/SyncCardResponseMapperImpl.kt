/*
 * Reduces a sync-card response to just its card id as a Long, so the caller gets no card data
 * back.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.card

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.messages.card.SyncCardResponse
import net.wellenix.android.vsonline.domain.common.DataMapper

class SyncCardResponseMapperImpl @Inject constructor() : DataMapper<SyncCardResponse, Long> {

    override fun SyncCardResponse.transform(): Long {
        return cardId.toLong()
    }
}
