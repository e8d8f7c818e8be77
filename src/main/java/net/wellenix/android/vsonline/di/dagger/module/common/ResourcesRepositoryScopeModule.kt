/*
 * Supplies per-account resources scopes. The singleton RepositoryProvider is given a function that
 * builds a ResourcesRepositoryScopeImpl from the application Context and an account id string.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton


import net.wellenix.android.vsonline.data.common.RepositoryProviderImpl
import net.wellenix.android.vsonline.data.resources.ResourcesRepositoryScopeImpl
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.resources.repository.ResourcesRepositoryScope

@Module
open class ResourcesRepositoryScopeModule {

    @Provides
    @Singleton
    fun provideResourcesRepositoryScopeProvider(
        accountManager: AccountManager,
        scopeFactory: @JvmSuppressWildcards (String) -> ResourcesRepositoryScope
    ): RepositoryProvider<ResourcesRepositoryScope> {
        return object : RepositoryProviderImpl<ResourcesRepositoryScope>(accountManager) {
            override val factory: (String) -> ResourcesRepositoryScope = scopeFactory
        }
    }

    /**
     * This is unscoped, so each call of the function returns a new ResourcesRepositoryScopeImpl.
     * The singleton above keeps the function, not any scope it creates.
     */
    @Provides
    fun provideAccountRepositoryScope(context: Context): (String) -> ResourcesRepositoryScope = { accountId ->
        ResourcesRepositoryScopeImpl(context, accountId)
    }
}
