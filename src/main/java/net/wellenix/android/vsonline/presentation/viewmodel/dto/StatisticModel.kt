package net.wellenix.android.vsonline.presentation.viewmodel.dto

import java.util.Date

/**
 * How often a person was scanned and when last.
 */
data class StatisticModel(val totalScans: Long, val lastVisit: Date?)
