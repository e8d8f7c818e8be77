/*
 * Connects the generic element-factory type to the per-account subcomponent. Each create call
 * builds a new AccountScopedContextComponent for the given name and returns that component's
 * AccountContext.
 */
package net.wellenix.android.vsonline.core.account.context.di

import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import net.wellenix.android.vsonline.core.account.context.AccountContext
import net.wellenix.android.vsonline.core.account.context.AccountContextElement

@Module
internal object AccountContextModule {

    @Provides
    @JvmStatic
    fun provideAccountContextFactory(
        scopedContextFactory: AccountScopedContextComponent.Factory
    ): AccountContextElement.Factory<String, AccountContext> {
        return object : AccountContextElement.Factory<String, AccountContext> {
            /**
             * Nothing is cached here, so every call yields a new context; reuse per login comes
             * from AccountScopedContext.Provider's cache.
             */
            override fun create(it: String): AccountContext =
                scopedContextFactory.create(it).accountScopedContext()
        }
    }

}
