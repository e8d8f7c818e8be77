/*
 * Drives a sign-in screen: it checks the typed login and password, runs a sign-in use case in a
 * coroutine and publishes the resulting screen, errors and dialogs as LiveData for the view to
 * observe. The destination field acts as the state machine: login() only proceeds from LoginView,
 * auth() moves it to LoadingView and then to MainView or back to LoginView, and back() or a
 * RegEndEvent returns it to LoginView. Whether registration is offered comes from global settings,
 * loaded asynchronously the first time it is observed.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.core.onMainDispatcher
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.UseCase
import net.wellenix.android.vsonline.domain.settings.usecase.GetGlobalSettingsUseCase
import net.wellenix.android.vsonline.presentation.platform.SingleLiveEvent
import net.wellenix.android.vsonline.presentation.platform.setNewValue
import net.wellenix.android.vsonline.presentation.viewmodel.events.RegEndEvent

class StartViewModel(
        private val signIn: UseCase<AccountEntity>,
        private val getGlobalSettings: GetGlobalSettingsUseCase

) : BaseViewModel() {

    /**
     * Starts at LoginView, so the first login() call passes its guard.
     */
    private val destination: MutableLiveData<Destination> by lazy {
        SingleLiveEvent<Destination>().apply { value = Destination.LoginView }
    }

    private val login: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    private val password: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    private val passwordShown: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply { value = false }
    }

    private val error: MutableLiveData<Error> by lazy {
        SingleLiveEvent<Error>()
    }

    /**
     * Stays without a value until global settings arrive, then holds true only when no account
     * exists.
     */
    private val registrationShown: LiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply { fromGlobalSettings(this) }
    }

    private val dialogViewType: MutableLiveData<DialogViewType> by lazy {
        SingleLiveEvent<DialogViewType>()
    }

    private var authJob: Job? = null

    /**
     * Only RegEndEvent is handled, sending the screen back to login; other events are ignored.
     */
    override fun processEvent(event: Event) {
        when (event) {
            is RegEndEvent -> destination.setNewValue(Destination.LoginView)
            else -> Unit
        }
    }

    fun destination(): LiveData<Destination> = destination

    fun login(): LiveData<String> = login

    fun password(): LiveData<String> = password

    fun isPasswordShown(): LiveData<Boolean> = passwordShown

    fun isRegistrationShown(): LiveData<Boolean> = registrationShown

    fun error(): LiveData<Error> = error

    fun dialogViewType(): LiveData<DialogViewType> = dialogViewType

    fun showPasswordButtonPressed() {
        // A missing value counts as false, so the first press shows the password.
        passwordShown.setNewValue(!(passwordShown.value ?: false))
    }

    fun cloudSettingsButtonPressed() {
        dialogViewType.value = DialogViewType.CloudSettings
    }

    fun login(lgn: String, pwd: String) {
        // Ignores calls while loading or on other screens, so repeated taps cannot start a second
        // sign-in.
        if (destination.value != Destination.LoginView) return
        when {
            // Login is checked with isBlank and then trimmed, so "  bob " signs in as "bob", while
            // the password only has to be non-empty and is passed unchanged.
            lgn.isBlank() -> error.value = Error.BadLogin(R.string.login_view_invalid_login_empty)
            pwd.isEmpty() -> error.value = Error.BadPassword(R.string.login_view_invalid_password_empty)
            else -> auth(lgn.trim(), pwd)
        }
    }

    /**
     * Returns true when the press was consumed here; false on LoginView or MainView lets the
     * caller handle it.
     */
    fun back(): Boolean {
        return when (destination.value) {
            Destination.LoginView, Destination.MainView -> false
            Destination.LoadingView -> {
                // Cancelling stops the sign-in coroutine at its delay or next suspension, so its
                // result should no longer change the screen.
                authJob?.cancel()
                error.value = Error.Noting
                destination.value = Destination.LoginView
                true
            }
            else -> {
                error.value = Error.Noting
                destination.value = Destination.LoginView
                true
            }
        }
    }

    fun register() {
        destination.value = Destination.RegistrationView
    }

    private fun auth(lgn: String, pwd: String) {
        login.setNewValue(lgn)
        password.setNewValue(pwd)
        val account = AccountEntity(lgn, pwd)

        // The right-hand side is fully evaluated before assignment, so inside also, authJob still
        // refers to the previous job, which gets cancelled before the new one is stored.
        authJob = launch(Dispatchers.Default) {
            onMainDispatcher { destination.value = Destination.LoadingView }
            // Keeps LoadingView on screen for at least 600 ms before the sign-in call.
            delay(LOADING_DURATION) // specific time for loading

            // The local name error shadows the field, hence this@StartViewModel below.
            when (val error = signIn(account)) {
                is Failure -> {
                    onMainDispatcher {
                        this@StartViewModel.error.value = Error.Text(error.text)
                        destination.value = Destination.LoginView
                    }
                }
                else -> {
                    onMainDispatcher {
                        this@StartViewModel.error.value = Error.Noting
                        destination.value = Destination.MainView
                    }
                }
            }
        }.also { authJob?.cancel() }
    }

    private fun fromGlobalSettings(data: MutableLiveData<Boolean>) {
        launch(Dispatchers.Default) {
            getGlobalSettings {
                val hasAccount = it.hasAccount
                onMainDispatcher { data.setNewValue(!hasAccount) }
            }
        }
    }

    sealed class Destination {
        object LoginView : Destination()
        object LoadingView : Destination()
        object MainView : Destination()
        object RegistrationView : Destination()
    }

    /**
     * BadLogin and BadPassword carry string resource ids, Text carries a ready message, and Noting
     * clears any shown error.
     */
    sealed class Error {
        data class Text(val text: String) : Error()
        data class BadLogin(val text: Int) : Error()
        data class BadPassword(val text: Int) : Error()
        object Noting : Error()
    }

    sealed class DialogViewType {
        object CloudSettings : DialogViewType()
    }

    companion object {
        @Deprecated("")
        const val LOADING_DURATION = 600L
    }
}
