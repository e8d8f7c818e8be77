/*
 * Room database that holds only the accounts table, at schema version 1, and hands out its
 * AccountDao.
 */
package net.wellenix.android.vsonline.data.accounts.room

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [Account::class], version = 1, exportSchema = true
)
abstract class AccountDatabase : RoomDatabase() {

    abstract fun accountDao(): AccountDao

}
