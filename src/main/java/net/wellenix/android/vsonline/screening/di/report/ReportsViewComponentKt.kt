/*
 * Reaches the generated factory through the companion, so callers never name
 * DaggerReportsViewComponent.
 */
package net.wellenix.android.vsonline.screening.di.report

fun ReportsViewComponent.Companion.factory(): ReportsViewComponent.Factory = DaggerReportsViewComponent.factory()
