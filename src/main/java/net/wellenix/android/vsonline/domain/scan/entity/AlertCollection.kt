/*
 * Holds alert entries together with page length, page number and total counts.
 */
package net.wellenix.android.vsonline.domain.scan.entity

data class AlertCollection(
    val alerts: Collection<AlertEntity>,
    val pageLength : Int,
    val pageNumber : Int,
    val total : Int,
    val totalPages : Int
)
