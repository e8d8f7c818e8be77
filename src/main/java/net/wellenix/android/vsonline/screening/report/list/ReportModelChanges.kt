/*
 * Holds per-field change flags that item views check to decide what to rebind; each defaulted flag
 * means "rebind", while expandedState carries the new expanded value.
 */
package net.wellenix.android.vsonline.screening.report.list

data class ReportModelChanges(
    val isEmpty: Boolean,
    val service: Boolean = true,
    val errorDescription: Boolean = true,
    val isVerified: Boolean = true,
    val profiles: Boolean = true,
    val expandableState: Boolean = true,
    val expandedState: Boolean = false,
    val quickResult: Boolean = true
)
