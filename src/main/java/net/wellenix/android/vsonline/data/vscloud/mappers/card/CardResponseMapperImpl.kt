/*
 * Turns a server card response into a ParsedScanEntry. The card goes to the injected scan and
 * group mappers, and the optional statistics go to the counter mapper. The total visit count and
 * last visit are copied straight across.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.card

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.messages.base.CardResponse
import net.wellenix.android.vsonline.data.vscloud.model.Card
import net.wellenix.android.vsonline.data.vscloud.model.Statistics
import net.wellenix.android.vsonline.domain.api.parser.dto.ParsedScanEntry
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.globalcounter.CounterMutation
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

class CardResponseMapperImpl @Inject constructor(
    private val cardToScanEntity: DataMapper<Card, ScanEntity>,
    private val cardToGroupEntity: DataMapper<Card, GroupEntity>,
    private val statisticsToCounter: DataMapper<Statistics, CounterMutation>,
) : DataMapper<CardResponse, ParsedScanEntry> {

    override fun CardResponse.transform(): ParsedScanEntry {
        // A response without a card cannot yield a scan, so it fails with IllegalStateException
        // rather than building a partial entry. Missing statistics, by contrast, only leave
        // counter null.
        val rawCard = card ?: throw IllegalStateException("Card may not be null")
        return ParsedScanEntry(
            scan = cardToScanEntity(rawCard),
            group = cardToGroupEntity(rawCard),
            counter = statistics?.let { statisticsToCounter(it) },
            totalCounter = totalVisits,
            lastVisit = lastVisit
        )
    }
}
