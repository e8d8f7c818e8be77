/*
 * Account-context element, stored under its companion Key, that keeps only an account name and
 * looks up the matching account entity when invoked, passing it to a suspend block.
 */
package net.wellenix.android.vsonline.core.account.context.internal.element

import net.wellenix.android.vsonline.core.account.context.AccountContextElement
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity

class AccountElement(
    private val accountName: String,
    private val accountManager: AccountManager
) : AccountContextElement {

    override val key: AccountContextElement.Key<*> = Key

    /**
     * Looks the account up again on every call instead of caching it; if no account matches, it
     * throws IllegalStateException and block never runs.
     */
    suspend operator fun <T : Any?> invoke(block: suspend (AccountEntity) -> T): T =
        block(
            accountManager.findAccountWith(accountName)
                ?: throw IllegalStateException("Account scope owner not found o_0")
        )

    companion object Key : AccountContextElement.Key<AccountElement>
}
