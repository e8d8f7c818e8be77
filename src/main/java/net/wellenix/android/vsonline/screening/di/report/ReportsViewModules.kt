/*
 * Collects the provider and binding modules into the single module list ReportsViewComponent
 * declares.
 */
package net.wellenix.android.vsonline.screening.di.report

import dagger.Module

@Module(
    includes = [
        ReportsViewModule::class,
        ReportsViewModuleBinding::class
    ]
)
interface ReportsViewModules
