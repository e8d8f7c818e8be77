/*
 * Sign-up error states: none, invalid email, invalid field, or a free-text reason.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

sealed class RegSignUpError {
    object None : RegSignUpError()
    object InvalidEmail : RegSignUpError()
    object InvalidField : RegSignUpError()
    data class Other(val reason: String) : RegSignUpError()
}
