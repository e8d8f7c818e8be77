/*
 * Aggregate module of the root component. Declaring the subcomponent here lets Dagger supply
 * AccountScopedContextComponent.Factory to AccountContextModule.
 */
package net.wellenix.android.vsonline.core.account.context.di

import dagger.Module

@Module(
    includes = [
        AccountContextModule::class,
        AccountContextModuleBinding::class,
        AccountContextElementModules::class
    ],
    subcomponents = [
        AccountScopedContextComponent::class
    ]
)
internal interface AccountContextModules
