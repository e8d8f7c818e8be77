/*
 * Validates a customer registration form inside a cold flow and passes it to the caller's next
 * step only when it passes. A blank required field yields EmptyField first; otherwise a malformed
 * email yields InvalidEmail. Each failure is emitted once, and the flow then ends without calling
 * next.
 */
package net.wellenix.android.vsonline.domain.registration.usecase

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormCustomer
import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.common.failure
import net.wellenix.android.vsonline.domain.registration.RegError

@Reusable
class CheckCustomerRegFormUseCase @Inject constructor(
    private val checkRegForm: CheckRegFormUseCase
) {

    operator fun <T> invoke(
        regForm: RegFormCustomer,
        next: suspend (RegFormCustomer) -> Flow<Either<RegError, T>>
    ): Flow<Either<RegError, T>> = flow {

        fun checkEmail(email: String): Boolean = email.matches(Regex(REGEX_EMAIL))

        if (!checkRegForm({ regForm.organization },
                { regForm.firstName },
                { regForm.lastName },
                { regForm.email },
                { regForm.phone })
        ) {
            emit(failure(RegError.EmptyField))
            return@flow
        }

        // This check runs only after the blank check, so an empty email reports EmptyField, never
        // InvalidEmail.
        if (!checkEmail(regForm.email)) {
            emit(failure(RegError.ValidationError.InvalidEmail))
            return@flow
        }

        // Reached only for a valid form; every emission of next's flow passes through unchanged.
        emitAll(next(regForm))
    }

    private companion object {
        @Deprecated("")
        const val REGEX_EMAIL = "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$"
    }

}
