/*
 * Bundles the scan details module and its bindings, so a component installs both through one
 * include.
 */
package net.wellenix.android.vsonline.di.dagger.module.views

import dagger.Module

@Module(includes = [
    ScanDetailsViewModule::class,
    ScanDetailsViewModuleBinding::class
])
interface ScanDetailsViewModules
