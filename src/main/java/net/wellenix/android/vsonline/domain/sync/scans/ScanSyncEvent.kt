/*
 * Event for the scan editor that also carries a history id; scanId is passed on to the
 * ScanEditorEvent constructor.
 */
package net.wellenix.android.vsonline.domain.sync.scans

import net.wellenix.android.vsonline.domain.api.eventbus.ScanEditorEvent

data class ScanSyncEvent(
    override val scanId: Long,
    val historyId: Long,
) : ScanEditorEvent(scanId)
