/*
 * Room DAO over the accounts table. It exposes a live view of the active account, a lookup by
 * login and an insert-or-update path; both writes use the FAIL conflict strategy.
 */
package net.wellenix.android.vsonline.data.accounts.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.FAIL
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface AccountDao {

    /**
     * Emits null while no row is active; if several rows are active, Room delivers only the first
     * one.
     */
    @Query("SELECT * FROM accounts WHERE is_active = 1")
    fun activeAccountFlow(): Flow<Account?>

    @Query("SELECT * FROM accounts WHERE login = :login")
    suspend fun getAccountWith(login: String): Account?

    @Insert(onConflict = FAIL)
    suspend fun insertAccount(account: Account): Long

    /**
     * Matches on login, the primary key, and returns how many rows changed, so an unknown login
     * gives zero.
     */
    @Update(onConflict = FAIL)
    suspend fun updateAccount(account: Account): Int

    // Tries an update first and falls back to an insert when no row was changed.
    @Transaction
    suspend fun upsertAccount(account: Account): Boolean {
        if (updateAccount(account) > 0)
            return true
        else
            return (insertAccount(account) > 0)
    }

}
