/*
 * Supplies the coroutine context and the Room account database that the account layer is built on.
 * The database file is named account_db.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

import net.wellenix.android.vsonline.core.crashlyticsHandler
import net.wellenix.android.vsonline.data.accounts.room.AccountDatabase

@Module
internal object AccountManagerModule {

    @[Provides JvmStatic]
    fun provideCoroutineContext(): CoroutineContext = crashlyticsHandler + Dispatchers.IO

    @[Provides JvmStatic]
    fun provideAccountDatabase(context: Context): AccountDatabase {
        return Room.databaseBuilder(context, AccountDatabase::class.java, "account_db")
            .apply {
                // Transactions use the IO dispatcher's executor and plain queries use Default's,
                // so Room's built-in executors are not used for either.
                setTransactionExecutor(Dispatchers.IO.asExecutor())
                setQueryExecutor(Dispatchers.Default.asExecutor())
            }
            .build()
    }
}
