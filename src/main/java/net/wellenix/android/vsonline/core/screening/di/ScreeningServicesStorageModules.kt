/*
 * Groups the database provider and the storage binding so both install together.
 */
package net.wellenix.android.vsonline.core.screening.di

import dagger.Module

@Module(
    includes = [
        ScreeningServicesStorageModule::class,
        ScreeningServicesStorageModuleBinding::class,
    ]
)
internal interface ScreeningServicesStorageModules
