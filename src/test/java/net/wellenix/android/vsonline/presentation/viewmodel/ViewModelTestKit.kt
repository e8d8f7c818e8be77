/*
 * Shared helpers for the view model tests: a fixed device account, repository providers that
 * either hand out one repository or refuse to open one, proxies that answer null, a main-looper
 * polling loop, and a way to keep LiveData active.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** The signed-in device the repositories of these tests belong to. */
val device = AccountEntity("front", "secret")

/** Hands [repository] to every caller, as the app's provider does for the active account. */
fun <T> provider(repository: T) = object : RepositoryProvider<T> {
    // A null account falls back to device, so the block always receives an account.
    override suspend fun <D> invoke(account: AccountEntity?, block: suspend T.(AccountEntity) -> D): D =
        repository.block(account ?: device)
}

/** A repository provider for repositories the path under test never opens. */
val unused = object : RepositoryProvider<Nothing> {
    // Any path that opens this repository ends in an IllegalStateException, failing the test.
    override suspend fun <D> invoke(account: AccountEntity?, block: suspend Nothing.(AccountEntity) -> D): D =
        error("not opened on this path")
}

/** An [T] whose every member answers null (a service the path under test only asks for nothing). */
inline fun <reified T> absent(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

/**
 * Runs the main looper (where the view models live), its clock moving on, until [done] holds;
 * work off it runs meanwhile.
 */
fun awaitMain(done: () -> Boolean) {
    // A fifteen-second wall-clock limit. Each round advances the Robolectric main looper's clock
    // by 10 ms and runs what became due. It then checks done, and sleeps 5 ms so background
    // coroutines can move on.
    val until = System.currentTimeMillis() + 15_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
        if (done()) return
        if (System.currentTimeMillis() > until) fail("view model did not get there in time")
        Thread.sleep(5)
    }
}

/** Keeps this LiveData active, as a screen observing it does (derived LiveData update only then). */
fun <T> LiveData<T>.observed(): LiveData<T> = also { observeForever { } }
