/*
 * Implements the per-account context and the singleton provider that hands contexts out. The
 * provider resolves an account, either the given owner or the active one, and uses its login as
 * the cache key. It calls the factory only on a cache miss, inside a mutex, so concurrent callers
 * for one login share a single context. Each context answers a lookup from its element collection,
 * or returns itself for its own key.
 */
package net.wellenix.android.vsonline.core.account.context.internal

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.wellenix.android.vsonline.core.account.context.AccountContext
import net.wellenix.android.vsonline.core.account.context.AccountContextElement
import net.wellenix.android.vsonline.core.account.context.di.AccountScope
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.accounts.getActiveAccount
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity

@AccountScope
internal class AccountScopedContext @Inject constructor(
    private val contextElements: Collection<@JvmSuppressWildcards AccountContextElement>
) : AccountContext {

    override val key: AccountContextElement.Key<*> = AccountContext.Key

    override suspend fun find(key: AccountContextElement.Key<*>): AccountContextElement? =
        if (this.key !== key) {
            // Keys are compared by identity. When several elements share a key, the first in
            // collection order wins, and an unknown key gives null.
            contextElements.firstOrNull { it.key === key }
        } else {
            this
        }

    @Singleton
    class Provider @Inject constructor(
        private val accountManager: AccountManager,
        private val contextFactory: AccountContextElement.Factory<String, AccountContext>
    ) : AccountContext.Provider {

        override val key: AccountContextElement.Key<*> = AccountContext.Provider.Key

        private val mutex = Mutex()
        /**
         * Maps each login to its context. Entries are only ever added, so a login keeps its first
         * context for the provider's lifetime.
         */
        private val cache = HashMap<String, AccountContext>()

        override suspend fun provide(owner: AccountEntity?): AccountContext {
            // Throws IllegalArgumentException when owner is null and getActiveAccount also returns
            // null.
            val account = requireNotNull(owner ?: accountManager.getActiveAccount()) {
                "Account might not be null"
            }
            val login = account.login
            // On a cache hit the mutex is never taken.
            return getAccountScope(login) ?: getAccountScopeWithLock(login)
        }

        private suspend fun getAccountScopeWithLock(name: String): AccountContext {
            return mutex.withLock {
                // Re-check under the lock in case another caller created the context meanwhile
                getAccountScope(name) ?: run {
                    // The continuation resumes at once with the factory result, so creation
                    // finishes while the lock is held.
                    val context = suspendCancellableCoroutine<AccountContext> { continuation ->
                        continuation.resume(contextFactory.create(name))
                    }
                    cache[name] = context
                    context
                }
            }
        }

        private fun getAccountScope(name: String): AccountContext? {
            return cache[name]
        }

    }

}
