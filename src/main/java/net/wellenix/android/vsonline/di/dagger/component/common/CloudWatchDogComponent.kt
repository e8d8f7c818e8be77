/*
 * Builds the cloud watchdog graph from CloudWatchDogDependencies plus a provider module and a
 * binding module, and exposes it as CloudWatchDogApi.
 */
package net.wellenix.android.vsonline.di.dagger.component.common

import dagger.Component

import javax.inject.Singleton

import net.wellenix.android.vsonline.di.api.common.CloudWatchDogApi
import net.wellenix.android.vsonline.di.api.common.CloudWatchDogDependencies
import net.wellenix.android.vsonline.di.dagger.module.common.CloudWatchDogModule
import net.wellenix.android.vsonline.di.dagger.module.common.CloudWatchDogModuleBinding

/**
 * Singleton objects are shared only within one CloudWatchDogComponent instance; creating another
 * instance creates new ones.
 */
@Singleton
@Component(
    dependencies = [CloudWatchDogDependencies::class],
    modules = [CloudWatchDogModule::class, CloudWatchDogModuleBinding::class]
)
interface CloudWatchDogComponent : CloudWatchDogApi {
    @Component.Factory
    interface Factory : CloudWatchDogApi.Factory
}

/**
 * Returns the factory behind CloudWatchDogApi.factory(), hiding the Dagger class from callers.
 */
fun CloudWatchDogApi.Companion.factory(): CloudWatchDogApi.Factory =
    DaggerCloudWatchDogComponent.factory()
