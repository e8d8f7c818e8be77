/*
 * Collects the provider and binding modules into the single module list ScreeningViewComponent
 * declares.
 */
package net.wellenix.android.vsonline.screening.di

import dagger.Module

@Module(
    includes = [
        ScreeningViewModule::class,
        ScreeningViewModuleBinding::class
    ]
)
interface ScreeningViewModules
