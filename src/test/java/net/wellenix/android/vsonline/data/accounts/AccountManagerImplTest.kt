/*
 * Exercises AccountManagerImpl against a real Room database and the global settings store, both
 * built on Robolectric's application context. The manager writes accounts to the database and
 * reports the active one through a flow, while the hasAccount flag in global settings follows the
 * stored account. The test walks one account through activation and deactivation and checks both
 * views after each step. The scope and the database are created once per test instance and
 * released in close.
 */
package net.wellenix.android.vsonline.data.accounts

import android.content.Context
import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.EventBusImpl
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.data.accounts.room.AccountDatabase
import net.wellenix.android.vsonline.data.common.SettingsStorageImpl
import net.wellenix.android.vsonline.data.settings.GlobalSettingsMapper
import net.wellenix.android.vsonline.data.settings.GlobalSettingsStorageAdapter
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.accounts.entity.AccountMutation
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The device account store (account_db) behind sign-in and logout.
 */
@RunWith(RobolectricTestRunner::class)
class AccountManagerImplTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * SupervisorJob keeps one failed coroutine of the manager from cancelling the rest of the
     * scope; the scope is cancelled in close.
     */
    private val scope = SupervisorJob() + Dispatchers.Default
    private val database = Room.databaseBuilder(context, AccountDatabase::class.java, "account_db").build()
    private val globalSettings = GlobalSettingsStorageAdapter(
        EventBusImpl(BroadcastChannel(16)),
        SettingsStorageImpl(context.getSharedPreferences("global_settings", Context.MODE_PRIVATE)) {
            // The settings storage maps stored preferences through GlobalSettingsMapper, whose
            // config here supplies only a default server URI on the local host.
            with(GlobalSettingsMapper(object : GlobalSettingsConfig {
                override val defaultUri = "http://127.0.0.1/"
            })) { transform() }
        }
    )
    private val manager = AccountManagerImpl(scope, database, globalSettings)

    @After
    fun close() {
        // The manager's coroutines are cancelled before the database is closed, so that work left
        // in the scope does not reach a closed database.
        scope.cancel()
        database.close()
    }

    @Test
    fun signedInAccountIsActiveUntilLogout() = runBlocking {
        val account = AccountEntity("device-7", "secret")
        // A fresh store starts with no account recorded in global settings.
        assertFalse(globalSettings.getSettings().hasAccount)

        // updateAccount reports the write as a Boolean, which must be true here.
        assertTrue(manager.updateAccount(account, AccountMutation(isActive = true)))
        // The flow may still emit a non-Success result before the write is seen, so the test waits
        // up to 5 seconds for the first Success.
        val active = withTimeout(5000) { manager.getActiveAccountFlow().first { it is Success } }
        assertEquals(account, (active as Success).value)
        assertEquals("secret", manager.findAccountWith("device-7")!!.password)
        // Activating an account must also set hasAccount in global settings.
        assertTrue(globalSettings.getSettings().hasAccount)

        manager.updateAccount(account, AccountMutation(isActive = false))
        // Once the account is deactivated, the flow must emit an Error within 5 seconds, because
        // no active account is left.
        withTimeout(5000) { manager.getActiveAccountFlow().first { it is Error } }
        // Without this Unit the runBlocking lambda would return the flow's result, and JUnit needs
        // the test method to return Unit.
        Unit
    }
}
