/*
 * Holds mutable, optional search criteria: a word and a date range.
 */
package net.wellenix.android.vsonline.domain.history

import java.util.Date

class HistoryFilter(
    var searchWord: String? = null,

    var dateFrom: Date? = null,
    var dateTo: Date? = null
)
