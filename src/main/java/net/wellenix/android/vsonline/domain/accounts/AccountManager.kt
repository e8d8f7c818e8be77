/*
 * Declares lookup by name, a stream of active-account results and mutation-based updates of
 * accounts, with no implementation here.
 */
package net.wellenix.android.vsonline.domain.accounts

import kotlinx.coroutines.flow.Flow
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.accounts.entity.AccountMutation

interface AccountManager {
    suspend fun findAccountWith(name: String): AccountEntity?
    fun getActiveAccountFlow(): Flow<Result<AccountEntity, String>>
    suspend fun updateAccount(entity: AccountEntity, mutation: AccountMutation): Boolean
}
