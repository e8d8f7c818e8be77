/*
 * Collects the alerts a card response carries into one ordered list: the multi-scan alert first,
 * then alert-list entries with duplicate types removed, then shared-group notices, then the mapped
 * warnings. Each kind goes through its own injected mapper.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.card

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.messages.base.CardResponse
import net.wellenix.android.vsonline.data.vscloud.model.AlertListNotification
import net.wellenix.android.vsonline.data.vscloud.model.MultiScanNotification
import net.wellenix.android.vsonline.data.vscloud.model.Warning
import net.wellenix.android.vsonline.domain.api.parser.dto.AlertNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.MultiScanAlertNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.SharedGroupNotification
import net.wellenix.android.vsonline.domain.common.DataMapper

class CardResponseNotificationMapperImpl @Inject constructor(
    private val warningToNotification: DataMapper<@JvmSuppressWildcards Warning, @JvmSuppressWildcards AlertNotification>,
    private val alertListToNotification: DataMapper<@JvmSuppressWildcards AlertListNotification, @JvmSuppressWildcards AlertNotification?>,
    private val multiScanAlertToNotification: DataMapper<@JvmSuppressWildcards MultiScanNotification, MultiScanAlertNotification>,
) : CardResponseNotificationMapper {

    override operator fun invoke(source: CardResponse): List<AlertNotification> {
        val result = mutableListOf<AlertNotification>()

        source.multiScanNotification?.let {
            // After mapping, the multi-scan alert has the response's total visit count set on it.
            result += multiScanAlertToNotification(it).apply {
                totalScan = source.totalVisits
            }
        }

        // The list field and the single field feed one pool, list entries first, so when two
        // entries share a type the entry from the list wins.
        val alerts = mutableListOf<AlertListNotification>()
        source.alertListNotifications?.let { alerts.addAll(it) }
        source.alertListNotification?.let { alerts += it }

        // HashSet.add returns false for a type already seen, which lets retainAll drop later
        // duplicates; a null type counts as one type too.
        val types = HashSet<Any?>()

        // keep only the first alert of each type
        alerts.retainAll { types.add(it.type) }

        // Entries that the mapper turns into null are dropped.
        alerts.mapNotNullTo(result) { alertListToNotification(it) }

        // Null or blank shared-info strings are filtered out first, so the !! below cannot fail.
        source.card?.sharedInfo
            ?.filterNot { it.isNullOrBlank() }
            ?.mapTo(result) { SharedGroupNotification(it!!) }

        result += warningToNotification(source.warnings)

        return result
    }
}
