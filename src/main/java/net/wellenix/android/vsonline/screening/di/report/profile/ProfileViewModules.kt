/*
 * Groups the provider and binding modules so the component lists one module.
 */
package net.wellenix.android.vsonline.screening.di.report.profile

import dagger.Module

@Module(
    includes = [
        ProfileViewModule::class,
        ProfileViewModuleBinding::class
    ]
)
internal interface ProfileViewModules
