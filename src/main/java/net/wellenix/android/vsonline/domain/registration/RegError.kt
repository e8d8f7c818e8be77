/*
 * Closed set of registration failures: per-field validation errors, a shared EmptyField case, and
 * Other, which holds a mutable free-text reason.
 */
package net.wellenix.android.vsonline.domain.registration

sealed class RegError {

    sealed class ValidationError : RegError() {
        object InvalidUsername : ValidationError()
        object InvalidPassword : ValidationError()
        object InvalidEmail : ValidationError()
    }

    object EmptyField : RegError()

    data class Other(var reason: String) : RegError()
}
