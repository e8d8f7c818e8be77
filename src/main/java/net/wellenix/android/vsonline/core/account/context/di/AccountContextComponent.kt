/*
 * Root singleton Dagger component that assembles the account-context graph from
 * AccountContextDependencies and AccountContextModules, exposes it as AccountContextApi, and is
 * built through AccountContextApi.Factory.
 */
package net.wellenix.android.vsonline.core.account.context.di

import dagger.Component
import net.wellenix.android.vsonline.core.account.context.AccountContextApi
import net.wellenix.android.vsonline.core.account.context.AccountContextDependencies
import javax.inject.Singleton

@Component(
    dependencies = [
        AccountContextDependencies::class
    ],
    modules = [
        AccountContextModules::class
    ]
)
@Singleton
internal interface AccountContextComponent : AccountContextApi {

    @Component.Factory
    interface Factory : AccountContextApi.Factory

}
