/*
 * Exposes the generated Dagger factory as ReportsListViewComponent.factory() through the empty
 * companion.
 */
@file:JvmName("ReportsListViewComponentKt")

package net.wellenix.android.vsonline.screening.di.report.list

internal fun ReportsListViewComponent.Companion.factory(): ReportsListViewComponent.Factory =
    DaggerReportsListViewComponent.factory()
