/*
 * Adds ScanDetailsViewComponent.factory(), which returns the Dagger-generated factory so that
 * callers never name the generated class.
 */
@file:JvmName("ScanDetailsViewComponentKt")

package net.wellenix.android.vsonline.di.dagger.component.views

fun ScanDetailsViewComponent.Companion.factory(): ScanDetailsViewComponent.Factory =
    DaggerScanDetailsViewComponent.factory()
