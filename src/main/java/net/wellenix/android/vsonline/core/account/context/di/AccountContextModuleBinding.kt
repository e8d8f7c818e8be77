/*
 * Binds AccountScopedContext.Provider as AccountContext.Provider, so callers asking for the
 * interface get the singleton provider and its login-keyed cache.
 */
package net.wellenix.android.vsonline.core.account.context.di

import dagger.Binds
import dagger.Module
import net.wellenix.android.vsonline.core.account.context.AccountContext
import net.wellenix.android.vsonline.core.account.context.internal.AccountScopedContext

@Module
internal interface AccountContextModuleBinding {

    @Binds
    fun bindAccountContextProvider(provider: AccountScopedContext.Provider): AccountContext.Provider

}
