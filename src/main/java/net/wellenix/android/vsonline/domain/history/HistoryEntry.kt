/*
 * Pairs a scan with its group, which may be null.
 */
package net.wellenix.android.vsonline.domain.history

import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

data class HistoryEntry(
    var scan: ScanEntity,
    var group: GroupEntity?
)
