/*
 * Validates a device registration form inside a cold flow before passing it to the caller's next
 * step. A blank login, name or password, or a locationId of zero or below, emits the single
 * EmptyField failure and ends the flow without calling next.
 */
package net.wellenix.android.vsonline.domain.registration.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormDevice
import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.common.failure
import net.wellenix.android.vsonline.domain.registration.RegError

class CheckDeviceRegFormUseCase @Inject constructor(
    private val checkRegForm: CheckRegFormUseCase
) {

    operator fun <T> invoke(
        regForm: RegFormDevice,
        next: suspend (RegFormDevice) -> Flow<Either<RegError, T>>
    ): Flow<Either<RegError, T>> = flow {
        if (!checkRegForm(
                { regForm.login },
                { regForm.name },
                { regForm.password }
            ) || regForm.locationId <= 0
        ) {
            emit(failure(RegError.EmptyField))
            return@flow
        }

        // Reached only with a valid form; next's results pass through unchanged.
        emitAll(next(regForm))
    }

}
