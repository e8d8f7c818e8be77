/*
 * Exposes the stored active account as a shared flow and applies account changes through Room. The
 * account DAO is delegated to the database's own DAO, so calls such as getAccountWith and
 * upsertAccount go straight to Room. updateAccount reads or creates the row, merges the mutation,
 * upserts it and writes the upsert's result into global settings, all inside one transaction.
 */
package net.wellenix.android.vsonline.data.accounts

import androidx.room.withTransaction
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.data.accounts.room.Account
import net.wellenix.android.vsonline.data.accounts.room.AccountDao
import net.wellenix.android.vsonline.data.accounts.room.AccountDatabase
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.accounts.entity.AccountMutation
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsMutation
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsStorage

@Singleton
class AccountManagerImpl @Inject constructor(
    override val coroutineContext: CoroutineContext,
    private val accountDatabase: AccountDatabase,
    private val globalSettingsStorage: GlobalSettingsStorage
) : AccountManager, AccountDao by accountDatabase.accountDao(), CoroutineScope {

    /**
     * Conflation and distinctUntilChanged mean only the latest distinct row gets mapped. A null
     * row becomes an Error. Lazily starts sharing in this scope on the first collector, and a
     * replay of 1 hands later collectors the last value.
     */
    private val activeAccountFlow: Flow<Result<AccountEntity, String>> = activeAccountFlow()
        .conflate()
        .distinctUntilChanged()
        .map { if (it != null) Success(it.toEntity()) else Error("No account") }
        .shareIn(this, SharingStarted.Lazily, 1)

    override fun getActiveAccountFlow() = activeAccountFlow

    override suspend fun findAccountWith(name: String): AccountEntity? =
        getAccountWith(name)?.toEntity()

    override suspend fun updateAccount(
        entity: AccountEntity,
        mutation: AccountMutation
    ): Boolean = accountDatabase.withTransaction {
        // When no stored row matches the login, the entity itself becomes the base row.
        val account = getAccountWith(entity.login) ?: entity.toRoom()
        // Null mutation fields keep the stored values, so a mutation carrying only a password
        // leaves isActive unchanged.
        val updated = account.copy(
            password = mutation.password ?: account.password,
            isActive = mutation.isActive ?: account.isActive,
        )

        // The Boolean from upsertAccount is both this method's result and the hasAccount value
        // written to settings.
        upsertAccount(updated).also {
            updateGlobalSettings(it)
        }
    }

    private suspend fun updateGlobalSettings(hasAccount: Boolean) {
        globalSettingsStorage.updateSettings(
            GlobalSettingsMutation(hasAccount)
        )
    }

    private companion object {
        private fun Account.toEntity() = AccountEntity(login = login, password = password)
        /**
         * Rows built from an entity always start active.
         */
        private fun AccountEntity.toRoom() =
            Account(login = login, password = password, isActive = true)
    }
}
