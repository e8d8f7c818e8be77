/*
 * Groups the three element modules so that their factories land in one set of per-account element
 * factories.
 */
package net.wellenix.android.vsonline.core.account.context.di

import dagger.Module

@Module(
    includes = [
        AccountElementModule::class,
        ScreeningServicesElementModule::class,
        UserSettingsStorageElementModule::class
    ]
)
internal interface AccountContextElementModules
