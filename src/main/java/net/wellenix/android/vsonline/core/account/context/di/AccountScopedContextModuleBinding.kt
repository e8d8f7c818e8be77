/*
 * Binds AccountScopedContext as the AccountContext of each per-account subcomponent; its
 * AccountScope annotation keeps one instance per subcomponent.
 */
package net.wellenix.android.vsonline.core.account.context.di

import dagger.Binds
import dagger.Module
import net.wellenix.android.vsonline.core.account.context.AccountContext
import net.wellenix.android.vsonline.core.account.context.internal.AccountScopedContext

@Module
internal interface AccountScopedContextModuleBinding {

    @Binds
    fun bindAccountScope(scope: AccountScopedContext): AccountContext

}
