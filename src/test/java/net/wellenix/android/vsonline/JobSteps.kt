/*
 * Gives tests one step that signs a device account in through the app's own dependency graph,
 * makes it the active account and blocks until the account manager reports it.
 */
package net.wellenix.android.vsonline

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.di.api.common.LauncherDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.accounts.entity.AccountMutation
import net.wellenix.android.vsonline.presentation.platform.App

/** The device account the app keeps after a sign-in, made the active one (as the splash screen finds it). */
fun App.signedIn(login: String, password: String): AccountEntity = runBlocking {
    val accounts = findApiDependencies<LauncherDependencies>().accountManager()
    accounts.updateAccount(AccountEntity(login, password), AccountMutation(isActive = true))
    // Only the first Success on the active-account flow counts, because the flow can emit other
    // results before the update lands; after 10 seconds withTimeout fails the calling test.
    withTimeout(10_000) { (accounts.getActiveAccountFlow().first { it is Success } as Success).value }
}
