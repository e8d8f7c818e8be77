/*
 * Bundles the account manager provider and binding modules for inclusion elsewhere.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import dagger.Module

@Module(
    includes = [
        AccountManagerModule::class,
        AccountManagerModuleBinding::class
    ]
)
interface AccountManagerModules
