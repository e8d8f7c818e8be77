/*
 * Builds the printers manager graph from PrintersManagerDependencies plus a subsystem module and a
 * components module, and exposes it as PrintersManagerApi.
 */
package net.wellenix.android.vsonline.di.dagger.component.common

import dagger.Component

import javax.inject.Singleton

import net.wellenix.android.vsonline.di.api.common.PrintersManagerApi
import net.wellenix.android.vsonline.di.api.common.PrintersManagerDependencies
import net.wellenix.android.vsonline.di.dagger.module.common.PrintersManagerComponentsModule
import net.wellenix.android.vsonline.di.dagger.module.common.PrintersSubsystemModule

/**
 * Singleton bindings from both modules live as one shared set per component instance.
 */
@Singleton
@Component(
    dependencies = [PrintersManagerDependencies::class],
    modules = [
        PrintersSubsystemModule::class,
        PrintersManagerComponentsModule::class,
    ]
)
interface PrintersManagerComponent : PrintersManagerApi {
    @Component.Builder
    interface Builder : PrintersManagerApi.Builder
}

/**
 * Backs PrintersManagerApi.builder(); build() throws IllegalStateException if the
 * PrintersManagerDependencies object was not supplied beforehand.
 */
fun PrintersManagerApi.Companion.builder(): PrintersManagerApi.Builder =
    DaggerPrintersManagerComponent.builder()
