/*
 * Exercises StartViewModel with a sign-in use case that records every login it receives and
 * accepts only one account. The global settings use case's storage answers null to every call.
 * Field checks happen synchronously, so their errors are asserted right after login. Sign-in
 * results arrive later, so those steps wait on the main looper for destination changes.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCase
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsStorage
import net.wellenix.android.vsonline.domain.settings.usecase.GetGlobalSettingsUseCase
import net.wellenix.android.vsonline.presentation.viewmodel.StartViewModel.Destination
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sign-in form (job 2): empty fields are refused before any sign-in, a refused sign-in returns to
 * the form with the cloud's reason, back while loading drops the sign-in, and a good one opens the
 * main screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartViewModelTest {

    /** The accounts the sign-in chain tried, and the one it accepts. */
    private val tried = mutableListOf<String>()

    private val signIn = object : UseCase<AccountEntity>() {
        override suspend fun invoke(param: AccountEntity?): UseCaseResult<Any?> {
            // Records the login under a lock. A refusal carries the message the test later expects
            // as the error text.
            synchronized(tried) { tried += param!!.login }
            return if (param == AccountEntity("front", "secret")) Successful() else Failure("Incorrect login or password.")
        }
    }

    private val model = StartViewModel(signIn, GetGlobalSettingsUseCase(absent<GlobalSettingsStorage>()))

    @Test
    fun signInFormRules() {
        val destination = model.destination().observed()
        val error = model.error().observed()

        // A blank login and an empty password are refused before signIn runs, as the single entry
        // in tried confirms at the end.
        model.login("  ", "secret")
        assertEquals(StartViewModel.Error.BadLogin(R.string.login_view_invalid_login_empty), error.value)
        model.login("front", "")
        assertEquals(StartViewModel.Error.BadPassword(R.string.login_view_invalid_password_empty), error.value)

        model.login(" front ", "wrong")
        awaitMain { destination.value == Destination.LoginView && error.value is StartViewModel.Error.Text }
        assertEquals(StartViewModel.Error.Text("Incorrect login or password."), error.value)

        // This attempt is dropped by back while loading, so it never reaches signIn.
        model.login("front", "secret")
        awaitMain { destination.value == Destination.LoadingView }
        // back returns true while loading; sleeping past LOADING_DURATION gives a dropped sign-in
        // time to show up before the destination is checked.
        assertEquals(true, model.back())
        Thread.sleep(StartViewModel.LOADING_DURATION + 200)
        awaitMain { true }
        assertEquals(Destination.LoginView, destination.value)
        // One entry only: the login from the refused attempt, recorded trimmed, since the dropped
        // attempt never called signIn.
        assertEquals(listOf("front"), tried)

        // A fresh attempt with the accepted account reaches MainView.
        model.login("front", "secret")
        awaitMain { destination.value == Destination.MainView }
    }
}
