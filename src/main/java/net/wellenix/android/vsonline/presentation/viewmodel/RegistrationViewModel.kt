/*
 * Runs a multi-step registration flow and exposes which screen to show as LiveData. Button events
 * arriving through processEvent start a use-case Flow on a background job. Each emitted Either is
 * mapped by destinationForResult to the next Destination, which is then set on the main
 * dispatcher. Failures also publish an error event on the bus. Back navigation walks the prev
 * links, and when there is no previous screen it sends an end event and then disposes the
 * ViewModel.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.core.onMainDispatcher
import net.wellenix.android.vsonline.domain.accounts.entity.Credentials
import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormCustomer
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormDevice
import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.registration.RegError
import net.wellenix.android.vsonline.domain.registration.usecase.CreateNewDeviceUseCase
import net.wellenix.android.vsonline.domain.registration.usecase.SignInAsCustomerUseCase
import net.wellenix.android.vsonline.domain.registration.usecase.SignUpAsCustomerUseCase
import net.wellenix.android.vsonline.presentation.platform.lazyLiveData
import net.wellenix.android.vsonline.presentation.platform.setNewValue
import net.wellenix.android.vsonline.presentation.platform.transform
import net.wellenix.android.vsonline.presentation.viewmodel.events.RegButtonEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.RegEndEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.RegErrorEvent

class RegistrationViewModel(private val eventBus: EventBus,
                            private val signInAsCustomer: SignInAsCustomerUseCase,
                            private val signUpAsCustomer: SignUpAsCustomerUseCase,
                            private val createNewDevice: CreateNewDeviceUseCase) : BaseViewModel() {

    /**
     * Screens form a graph through prev and next; a null link means there is no screen that way,
     * and a titleRes of 0 marks a screen without a title.
     */
    sealed class Destination(
            @StringRes val titleRes: Int
    ) {
        /**
         * For ProgressView these links are taken from the screen that started the request, so the
         * result can resolve to either of them.
         */
        abstract val prev: Destination?
        abstract val next: Destination?

        data class ProgressView(override val prev: Destination?, override val next: Destination?) : Destination(0)

        /**
         * Sign-in leads to device creation, and the device screen goes back to sign-in; a null
         * prev makes back end the registration.
         */
        object SignInView : Destination(R.string.reg_view_sign_in_view_title) {
            override val prev: Destination? = null
            override val next: Destination = DeviceView
        }

        object AccountView : Destination(R.string.reg_view_sign_up_view_title) {
            override val prev: Destination? = null
            override val next: Destination = SuccessView
        }

        object DeviceView : Destination(R.string.reg_view_create_device_view_title) {
            override val prev: Destination = SignInView
            override val next: Destination = SuccessView
        }

        /**
         * SuccessView is terminal: back from here reports RegEndEvent.Interrupted.
         */
        object SuccessView : Destination(0) {
            override val prev: Destination? = null
            override val next: Destination? = null
        }
    }

    /**
     * Holds the job of the latest use-case request; newJob replaces it.
     */
    private var currentJob: Job? = null

    private val destinationData: MutableLiveData<Destination>
            by lazyLiveData(Destination.AccountView)
    /**
     * Navigation is hidden while a request is running or once registration has succeeded.
     */
    private val navigationVisibility: LiveData<Boolean>
            by destinationData.transform { !it.isBlocked() }

    val destination: LiveData<Destination>
        get() = destinationData

    /**
     * Any event type not listed here is ignored.
     */
    override fun processEvent(event: Event) {
        when (event) {
            RegButtonEvent.NewAccountButtonPressed -> {
                newDestination(Destination.AccountView)
            }
            is RegButtonEvent.SignInButtonPressed -> {
                signIn(event.credentials)
            }
            is RegButtonEvent.SignUpButtonPressed -> {
                signUp(event.regForm)
            }
            is RegButtonEvent.CreateDeviceButtonPressed -> {
                createDevice(event.regForm)
            }
            else -> Unit
        }
    }

    fun isNavigationVisible(): LiveData<Boolean> = navigationVisibility

    /**
     * When backDestination returns null because the screen has no prev, the flow is ended as
     * interrupted. For example, DeviceView goes back to SignInView, while a second press from
     * SignInView sends Interrupted.
     */
    fun navigationButtonPressed() {
        backDestination() ?: notifyRegComplete(RegEndEvent.Interrupted)
    }

    fun regCompleteButtonPressed() {
        notifyRegComplete(RegEndEvent.Complete)
    }

    /**
     * The back press is always reported as handled.
     */
    fun backButtonPressed(): Boolean {
        navigationButtonPressed()
        return true
    }

    // While in progress the current view is kept and returned, so navigation does not end the registration
    private fun backDestination(): Destination? =
            if (destinationData.value is Destination.ProgressView) {
                destinationData.value
            } else {
                // A null prev leaves the current screen unchanged and yields null.
                destinationData.value?.prev?.also {
                    destinationData.value = it
                }
            }

    private fun newDestination(dest: Destination?) {
        destinationData.setNewValue(dest)
    }

    private fun signIn(credentials: Credentials) {
        newJob(::sendSignInError) { signInAsCustomer(credentials) }
    }

    private fun signUp(form: RegFormCustomer) {
        newJob(::sendSignUpError) { signUpAsCustomer(form) }
    }

    private fun createDevice(form: RegFormDevice) {
        newJob(::sendDeviceRegError) { createNewDevice(form) }
    }

    /**
     * Each emission is handled in order: the error event is sent first, then the destination is
     * recomputed from the current screen and set on the main dispatcher.
     */
    private fun <T> newJob(
            onError: suspend (error: RegError) -> Unit,
            action: () -> Flow<Either<RegError, T>>
    ) {
        val job = launch(Dispatchers.Default) {
            action().collect { either ->
                if (either is Either.Failure) {
                    onError(either.value)
                }
                with(destinationForResult(either)) {
                    onMainDispatcher { newDestination(this) }
                }
            }
        }

        // The earlier job is cancelled only after the new one is launched, so a later button press
        // supersedes an earlier request.
        currentJob?.cancel()
        currentJob = job
    }

    private suspend fun sendSignUpError(error: RegError) = sendRegErrorEvent(error, RegErrorEvent::SignUpError)

    private suspend fun sendSignInError(error: RegError) = sendRegErrorEvent(error, RegErrorEvent::SignInError)

    private suspend fun sendDeviceRegError(error: RegError) = sendRegErrorEvent(error, RegErrorEvent::DeviceRegError)

    /**
     * Wraps the error in the given event constructor before sending it on the bus.
     */
    private suspend fun sendRegErrorEvent(error: RegError, event: (RegError) -> RegErrorEvent) {
        eventBus.send(event(error))
    }

    private fun notifyRegComplete(event: RegEndEvent) {
        // invokeOnCompletion runs when the send job finishes, including on cancellation or
        // failure, so dispose follows in every case.
        launch {
            eventBus.send(event)
        }.invokeOnCompletion {
            // Disable ViewModel after send event
            dispose()
        }
    }

    private fun Destination.isBlocked(): Boolean =
            this is Destination.ProgressView || this is Destination.SuccessView

    /**
     * Example from SignInView: InProcess gives ProgressView(prev = SignInView, next = DeviceView).
     * Success while in that progress view gives DeviceView. Failure gives SignInView through
     * previous.
     */
    private fun <T> destinationForResult(result: Either<RegError, T>): Destination? {
        val current = destinationData.value
        return when (result) {
            is Either.Success -> current?.next
            is Either.Failure -> current?.let { previous(it) }
            Either.InProcess -> Destination.ProgressView(prev = current?.let { previous(it) }, next = current?.next)
        }
    }

    /**
     * Unwraps a progress view to the screen it was started from, so a failure returns to that
     * form; every other destination maps to itself.
     */
    private fun previous(dest: Destination): Destination? =
            when (dest) {
                is Destination.ProgressView -> dest.prev
                else -> dest
            }
}
