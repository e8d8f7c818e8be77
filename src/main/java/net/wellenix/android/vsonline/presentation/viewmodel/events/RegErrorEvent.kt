/*
 * Error events for registration, one subtype per failing step, each wrapping a RegError.
 */
package net.wellenix.android.vsonline.presentation.viewmodel.events

import net.wellenix.android.vsonline.domain.api.eventbus.ErrorEvent
import net.wellenix.android.vsonline.domain.registration.RegError

sealed class RegErrorEvent: ErrorEvent() {
    /**
     * Every subtype supplies a RegError here, so a receiver can read data without matching the
     * step.
     */
    abstract val data: RegError

    data class SignInError(override val data: RegError): RegErrorEvent()

    data class SignUpError(override val data: RegError): RegErrorEvent()

    data class DeviceRegError(override val data: RegError): RegErrorEvent()
}
