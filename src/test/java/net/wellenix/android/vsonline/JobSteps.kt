package net.wellenix.android.vsonline

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.di.api.common.LauncherDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.accounts.entity.AccountMutation
import net.wellenix.android.vsonline.presentation.platform.App
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds (the app works on coroutines, its own threads and the stand-in). */
fun awaitMain(timeoutMs: Long = 30_000, what: () -> String = { "" }, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        if (System.currentTimeMillis() > end) throw AssertionError("not reached in $timeoutMs ms: ${what()}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/** The device account the app keeps after a sign-in, made the active one (as the splash screen finds it). */
fun App.signedIn(login: String, password: String): AccountEntity = runBlocking {
    val accounts = findApiDependencies<LauncherDependencies>().accountManager()
    accounts.updateAccount(AccountEntity(login, password), AccountMutation(isActive = true))
    withTimeout(10_000) { (accounts.getActiveAccountFlow().first { it is Success } as Success).value }
}
