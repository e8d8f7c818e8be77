/*
 * Declares suspend calls that change a global counter on behalf of an account.
 */
package net.wellenix.android.vsonline.domain.api.vscloud.services

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.globalcounter.CounterMutation

interface CounterService {
    /**
     * Decrement and increment both return the resulting CounterMutation, the same type
     * SettingsCollection.counter holds.
     */
    suspend fun decrementGlobalCounter(account: AccountEntity): Result<CounterMutation, Exception>

    suspend fun incrementGlobalCounter(account: AccountEntity): Result<CounterMutation, Exception>

    /**
     * Reset returns Unit, so no updated counter state comes back from it.
     */
    suspend fun resetGlobalCounter(account: AccountEntity): Result<Unit, Exception>
}
