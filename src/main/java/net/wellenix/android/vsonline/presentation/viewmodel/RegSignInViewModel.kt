/*
 * Turns sign-in screen input into events on the shared bus and turns sign-in errors from that bus
 * back into observable state. Button presses are sent from launched coroutines, while processEvent
 * filters incoming events and passes their errors to newSignInError, which updates signInError;
 * isPasswordShown holds the password visibility toggle.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import net.wellenix.android.vsonline.domain.accounts.entity.Credentials
import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.registration.RegError
import net.wellenix.android.vsonline.presentation.platform.SingleLiveEvent
import net.wellenix.android.vsonline.presentation.platform.lazyLiveData
import net.wellenix.android.vsonline.presentation.viewmodel.events.RegButtonEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.RegErrorEvent

class RegSignInViewModel(private val eventBus: EventBus) : BaseViewModel() {

    private val showPassword by lazyLiveData(false)
    val isPasswordShown: LiveData<Boolean>
        get() = showPassword

    /**
     * Starts at None so observers see a no-error state before any failure arrives.
     */
    private val signInErrorEvent: SingleLiveEvent<SignInError> by lazy {
        SingleLiveEvent<SignInError>().apply {
            value = SignInError.None
        }
    }
    val signInError: LiveData<SignInError>
        get() = signInErrorEvent

    /**
     * Every event other than RegErrorEvent.SignInError is ignored here.
     */
    override fun processEvent(event: Event) {
        if (event is RegErrorEvent.SignInError) {
            newSignInError(event.data)
        }
    }

    fun showPasswordButtonPressed() {
        // Flips visibility; a null value counts as hidden, so the first press from null shows the
        // password.
        showPassword.value = showPassword.value != true
    }

    fun signInButtonPressed(login: String, password: String) {
        sendEvent {
            RegButtonEvent.SignInButtonPressed(Credentials(login, password))
        }
    }

    fun newAccountButtonPressed() {
        sendEvent { RegButtonEvent.NewAccountButtonPressed }
    }

    private fun newSignInError(error: RegError) {
        // Any error other than the username, password and Other cases maps to null, which leaves
        // the current error unchanged.
        val newError = when (error) {
            RegError.ValidationError.InvalidUsername -> SignInError.InvalidUsername
            RegError.ValidationError.InvalidPassword -> SignInError.InvalidPassword
            is RegError.Other -> SignInError.Other(error.reason)
            else -> null
        }
        newError?.let { signInErrorEvent.value = it }
    }

    /**
     * The event is built inside the launched coroutine, so the lambda runs only once that
     * coroutine starts.
     */
    private fun sendEvent(event: () -> Event) = launch {
        eventBus.send(event())
    }

    sealed class SignInError {
        object None : SignInError()
        object InvalidUsername: SignInError()
        object InvalidPassword: SignInError()
        data class Other(val reason: String) : SignInError()
    }
}
