/*
 * Adds one factory to the set of per-account element factories. Each create call wraps the given
 * name and the AccountManager in a new AccountElement.
 */
package net.wellenix.android.vsonline.core.account.context.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import net.wellenix.android.vsonline.core.account.context.AccountContextElement
import net.wellenix.android.vsonline.core.account.context.internal.element.AccountElement
import net.wellenix.android.vsonline.domain.accounts.AccountManager

@Module
internal object AccountElementModule {

    /**
     * The factory is a root singleton, so it captures one AccountManager instance and passes it to
     * every AccountElement it creates.
     */
    @Provides
    @IntoSet
    @Singleton
    @JvmStatic
    fun provideAccountElementFactory(
        accountManager: AccountManager
    ): AccountContextElement.Factory<String, AccountContextElement> {
        return object : AccountContextElement.Factory<String, AccountContextElement> {
            override fun create(it: String): AccountContextElement =
                AccountElement(it, accountManager)
        }
    }

}
