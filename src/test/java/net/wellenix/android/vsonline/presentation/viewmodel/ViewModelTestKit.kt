package net.wellenix.android.vsonline.presentation.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** The signed-in device the repositories of these tests belong to. */
val device = AccountEntity("front", "secret")

/** Hands [repository] to every caller, as the app's provider does for the active account. */
fun <T> provider(repository: T) = object : RepositoryProvider<T> {
    override suspend fun <D> invoke(account: AccountEntity?, block: suspend T.(AccountEntity) -> D): D =
        repository.block(account ?: device)
}

/** Runs the main looper (where the view models live) until [done] holds; work off it runs meanwhile. */
fun awaitMain(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > until) fail("view model did not get there in time")
        Thread.sleep(5)
    }
}

/** Keeps [data] active (as a screen observing it does) and returns what it holds now. */
fun <T> LiveData<T>.observed(): LiveData<T> = also { observeForever { } }
