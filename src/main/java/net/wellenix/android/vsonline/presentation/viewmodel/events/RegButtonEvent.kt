/*
 * Button events for the sign-in and registration screens; each subtype carries the data its button
 * needs, so receivers can match on the sealed type.
 */
package net.wellenix.android.vsonline.presentation.viewmodel.events

import net.wellenix.android.vsonline.domain.accounts.entity.Credentials
import net.wellenix.android.vsonline.domain.api.eventbus.ButtonEvent
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormCustomer
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormDevice

sealed class RegButtonEvent: ButtonEvent() {

    data class SignInButtonPressed(
        val credentials: Credentials
    ): RegButtonEvent()

    /**
     * Has no payload, so a single shared object serves every press.
     */
    object NewAccountButtonPressed: RegButtonEvent()

    data class SignUpButtonPressed(
        val regForm: RegFormCustomer
    ): RegButtonEvent()

    /**
     * Carries the device registration form, distinct from the customer form sent on sign-up.
     */
    data class CreateDeviceButtonPressed(
        val regForm: RegFormDevice
    ): RegButtonEvent()

}
