/*
 * Lets SyncDialogComponent.factory() return the Dagger-generated factory.
 */
@file:JvmName("SyncDialogComponentKt")

package net.wellenix.android.vsonline.di.dagger.component.views

fun SyncDialogComponent.Companion.factory(): SyncDialogComponent.Factory =
    DaggerSyncDialogComponent.factory()
