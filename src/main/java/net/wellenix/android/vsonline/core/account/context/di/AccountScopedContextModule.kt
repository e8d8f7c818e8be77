/*
 * Builds a subcomponent's element list by passing its bound name to every contributed element
 * factory.
 */
package net.wellenix.android.vsonline.core.account.context.di

import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import net.wellenix.android.vsonline.core.account.context.AccountContextElement

@Module
internal object AccountScopedContextModule {

    /**
     * The result follows the set's iteration order. An empty set gives an empty collection, and
     * find then returns null for every key other than the context's own.
     */
    @Provides
    @JvmStatic
    fun provideAccountScopedContextElements(
        @AccountScopeName
        name: String,
        factories: Set<@JvmSuppressWildcards AccountContextElement.Factory<String, AccountContextElement>>
    ): Collection<AccountContextElement> =
        factories.map { it.create(name) }
}
