/*
 * Keeps one instance of T for the most recently used account login, building it with the
 * subclass's factory and disposing the previous instance when the login changes. Each call
 * resolves the account through accountManager.withAccount, checks the cache without locking, then
 * checks again under the mutex before creating. Concurrent callers for the same login therefore
 * share a single instance.
 */
package net.wellenix.android.vsonline.data.common

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.wellenix.android.vsonline.core.Disposable
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.accounts.withAccount
import net.wellenix.android.vsonline.domain.common.RepositoryProvider

internal abstract class RepositoryProviderImpl<T : Disposable>(private val accountManager: AccountManager) : RepositoryProvider<T> {
    private var cache: Pair<String, T>? = null
    private val mutex = Mutex()

    private fun cachedValue(account: String): T? {
        return cache?.takeIf { (cachedAccount, _) -> cachedAccount == account }?.second
    }

    abstract val factory: (String) -> T

    override suspend operator fun <D> invoke(account: AccountEntity?, block: suspend T.(AccountEntity) -> D) =
        accountManager.withAccount(account) { entity ->
            val value = cachedValue(entity.login) ?: mutex.withLock {
                cachedValue(entity.login) ?: factory(entity.login).also { value ->
                    cache?.second?.dispose()
                    cache = entity.login to value
                }
            }
            block(value, entity)
        }
}
