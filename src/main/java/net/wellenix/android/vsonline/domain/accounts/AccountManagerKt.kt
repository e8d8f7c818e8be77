/*
 * Suspend helpers that resolve the active account from getActiveAccountFlow, either returning it
 * or passing it to a block.
 */
@file:JvmName("AccountManagerKt")

package net.wellenix.android.vsonline.domain.accounts

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity

suspend fun AccountManager.getActiveAccount(): AccountEntity? = coroutineScope {
    // Reads only the first emission, so a non-Success first value yields null.
    when (val result = getActiveAccountFlow().first()) {
        is Success -> result.value
        else -> null
    }
}

/**
 * Runs [block] with [account], or with the first successfully resolved active account when none is given.
 */
suspend fun <T> AccountManager.withAccount(
    account: AccountEntity? = null,
    block: suspend (AccountEntity) -> T
): T {
    val acc = account
            ?: coroutineScope {
                // Skips non-Success emissions and suspends until one arrives; first throws if the
                // flow completes without any.
                getActiveAccountFlow().filterIsInstance<Success<AccountEntity>>().first().value
            }
    return block.invoke(acc)
}
