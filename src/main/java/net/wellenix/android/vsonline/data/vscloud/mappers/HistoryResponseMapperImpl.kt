/*
 * Converts one history response into a HistoryList. Each card is mapped twice by the injected
 * mappers, once to a scan entity and once to a group entity, and the two results are paired in a
 * HistoryEntry.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.messages.HistoryResponse
import net.wellenix.android.vsonline.data.vscloud.model.Card
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.history.HistoryEntry
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity
import net.wellenix.android.vsonline.domain.scan.entity.HistoryList
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

class HistoryResponseMapperImpl @Inject constructor(
    private val cardToScanEntity: DataMapper<Card, ScanEntity>,
    private val cardToGroupEntity: DataMapper<Card, GroupEntity>,
) : DataMapper<HistoryResponse, HistoryList> {

    override fun HistoryResponse.transform(): HistoryList {
        // A null card list gives an empty list instead of failing, and the cards keep their
        // response order.
        val scanEntities = this.cards?.map { card ->
            HistoryEntry(cardToScanEntity(card), cardToGroupEntity(card))
        } ?: emptyList()

        // A missing page count becomes 0, so an empty response reads as zero pages.
        return HistoryList(scanEntities, this.totalPages ?: 0)
    }
}
