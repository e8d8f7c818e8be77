/*
 * Groups both services modules so the component names one module.
 */
package net.wellenix.android.vsonline.screening.di.service

import dagger.Module

@Module(
    includes = [
        ServicesViewModule::class,
        ServicesViewModuleBinding::class,
    ]
)
internal interface ServicesViewModules
