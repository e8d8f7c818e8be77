/*
 * Groups the global settings bindings and their concrete dependencies into one module that can be
 * included.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import dagger.Module

@Module(includes = [GlobalSettingsModuleBinding::class, GlobalSettingsDependenciesModule::class])
interface GlobalSettingsModule
