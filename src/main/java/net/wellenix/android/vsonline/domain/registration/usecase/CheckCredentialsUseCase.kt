/*
 * Wraps a credential-based call in a flow that first rejects a blank login or password with a
 * single validation failure. Only when both are present does it run next and re-emit everything
 * next produces. Nothing runs until the returned flow is collected.
 */
package net.wellenix.android.vsonline.domain.registration.usecase

import dagger.Reusable

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

import net.wellenix.android.vsonline.domain.accounts.entity.Credentials
import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.common.failure
import net.wellenix.android.vsonline.domain.registration.RegError

@Reusable
class CheckCredentialsUseCase @Inject constructor() {

    operator fun <T> invoke(
        credentials: Credentials,
        next: suspend (Credentials) -> Flow<Either<RegError, T>>
    ): Flow<Either<RegError, T>> = flow {
        val invalidUsername = credentials.login.isBlank()
        val invalidPassword = credentials.password.isBlank()

        // Login is tested first, so when both fields are blank only InvalidUsername is emitted.
        when {
            invalidUsername -> RegError.ValidationError.InvalidUsername
            invalidPassword -> RegError.ValidationError.InvalidPassword
            else -> null
        }?.let {
            emit(failure<RegError>(it))
            // Ends the flow here, so next is never called after a validation failure.
            return@flow
        }

        next(credentials).collect { emit(it) }
    }
}
