/*
 * Result of parsing one scan: a required ScanEntity, plus group, counter change, alerts, total
 * count and last visit, each null until assigned.
 */
package net.wellenix.android.vsonline.domain.api.parser.dto

import java.util.Date

import net.wellenix.android.vsonline.domain.globalcounter.CounterMutation
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

data class ParsedScanEntry(
    val scan: ScanEntity,
    var group: GroupEntity? = null,
    var counter: CounterMutation? = null,
    var alertNotifications: List<AlertNotification>? = null,
    var totalCounter: Long? = null,
    var lastVisit: Date? = null
)
