/*
 * Pairs one page of history entries with the total page count.
 */
package net.wellenix.android.vsonline.domain.scan.entity

import net.wellenix.android.vsonline.domain.history.HistoryEntry

data class HistoryList(
    val entries: List<HistoryEntry>,
    val totalPages: Int
)
