/*
 * Subcomponent for a single account. Its factory binds the account name under AccountScopeName,
 * and the graph built from that name yields one AccountContext per subcomponent instance.
 */
package net.wellenix.android.vsonline.core.account.context.di

import dagger.BindsInstance
import dagger.Subcomponent
import net.wellenix.android.vsonline.core.account.context.AccountContext

@Subcomponent(
    modules = [
        AccountScopedContextModule::class,
        AccountScopedContextModuleBinding::class
    ]
)
@AccountScope
internal interface AccountScopedContextComponent {

    fun accountScopedContext(): AccountContext

    @Subcomponent.Factory
    interface Factory {

        fun create(
            @BindsInstance @AccountScopeName
            name: String
        ): AccountScopedContextComponent

    }

}
