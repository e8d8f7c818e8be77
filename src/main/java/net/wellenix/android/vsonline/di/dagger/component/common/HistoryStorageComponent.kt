/*
 * Builds the history storage graph from HistoryStorageDependencies and HistoryStorageModule, and
 * exposes it as HistoryStorageApi.
 */
package net.wellenix.android.vsonline.di.dagger.component.common

import dagger.Component

import javax.inject.Singleton

import net.wellenix.android.vsonline.di.api.common.HistoryStorageApi
import net.wellenix.android.vsonline.di.api.common.HistoryStorageDependencies
import net.wellenix.android.vsonline.di.dagger.module.common.HistoryStorageModule

@Singleton
@Component(
    dependencies = [HistoryStorageDependencies::class],
    modules = [HistoryStorageModule::class]
)
interface HistoryStorageComponent : HistoryStorageApi{
    @Component.Builder
    interface Builder : HistoryStorageApi.Builder
}

/**
 * Backs HistoryStorageApi.builder(); build() throws IllegalStateException if the
 * HistoryStorageDependencies object was never supplied.
 */
fun HistoryStorageApi.Companion.builder(): HistoryStorageApi.Builder =
    DaggerHistoryStorageComponent.builder()
