/*
 * Selects a scan's historyId as a function value, and the result may be null.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

internal object HistoryIdSelector : (ScanEntity) -> Long? {
    override fun invoke(scan: ScanEntity): Long? = scan.historyId
}
