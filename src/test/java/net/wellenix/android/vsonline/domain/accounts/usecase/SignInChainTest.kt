/*
 * Drives SyncUseCaseLegacy with two recorded sync steps joined by SyncWithCloud.UseCase.chain,
 * plus an activation step attached with step. Every step appends its name to calls, so the list
 * shows which steps ran and in what order. The tests check that a failing sync step keeps the
 * later steps and activation from running.
 */
package net.wellenix.android.vsonline.domain.accounts.usecase

import kotlinx.coroutines.runBlocking
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The sign-in chain (job 2): the settings sync runs its steps in order, and the account is handed
 * on to activation only when every sync step succeeded.
 */
class SignInChainTest {

    private val account = AccountEntity("device", "secret")
    private val calls = mutableListOf<String>()

    /**
     * A sync step that records its name, then returns either Success or an Error that carries the
     * step's name.
     */
    private fun syncStep(name: String, succeeds: Boolean) = object : SyncWithCloud.UseCase {
        override suspend fun invoke(params: SyncWithCloud.UseCase.Params): Result<Unit, *> {
            calls += name
            return if (succeeds) Success(Unit) else Error("$name failed")
        }
    }

    /**
     * The activation step returns the account's login, so the test can see which account reached
     * it.
     */
    private val activate = object : AuthUseCase() {
        override suspend fun execute(account: AccountEntity): UseCaseResult<Any?> {
            calls += "activate"
            return Successful(account.login)
        }
    }

    private fun signIn(first: Boolean, second: Boolean): UseCaseResult<Any?> {
        // The scans step is chained before the settings step, so calls records them in that order.
        val sync = SyncUseCaseLegacy(SyncWithCloud.UseCase.chain(syncStep("scans", first), syncStep("settings", second)))
        // Activation is attached after the sync chain, so it only runs once every step of the
        // chain has finished.
        sync.step(activate)
        return runBlocking { sync(account) }
    }

    @Test
    fun successfulSyncHandsTheAccountOn() {
        assertEquals(Successful("device"), signIn(first = true, second = true))
        assertEquals(listOf("scans", "settings", "activate"), calls)
    }

    @Test
    fun failedSyncStepStopsTheChain() {
        // The failing step's own Error message is not passed on; the chain reports a fixed Failure
        // text instead.
        assertEquals(Failure("Unable to sync account settings."), signIn(first = false, second = true))
        // Only the first step ran: after its failure, neither the second sync step nor activation
        // is reached.
        assertEquals(listOf("scans"), calls)
    }
}
