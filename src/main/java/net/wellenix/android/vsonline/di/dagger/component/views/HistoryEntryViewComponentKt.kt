/*
 * Exposes Dagger's generated factory as HistoryEntryViewComponent.factory() through a companion
 * extension.
 */
@file:JvmName("HistoryEntryViewComponentKt")

package net.wellenix.android.vsonline.di.dagger.component.views

fun HistoryEntryViewComponent.Companion.factory(): HistoryEntryViewComponent.Factory =
        DaggerHistoryEntryViewComponent.factory()
