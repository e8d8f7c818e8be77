/*
 * Models an account context and a Provider that builds one for an optional owner, both being
 * coroutine context elements keyed by their companions.
 */
package net.wellenix.android.vsonline.core.account.context

import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity

interface AccountContext : AccountContextElement {
    companion object Key : AccountContextElement.Key<AccountContext>

    interface Provider : AccountContextElement {
        companion object Key : AccountContextElement.Key<Provider>

        suspend fun provide(owner: AccountEntity?): AccountContext
    }
}
