/*
 * Creates a device account by validating the registration form first and only then calling the
 * registration service.
 */
package net.wellenix.android.vsonline.domain.registration.usecase

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormDevice
import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.registration.RegError
import net.wellenix.android.vsonline.domain.registration.RegistrationService

@Reusable
class CreateNewDeviceUseCase @Inject constructor(
    private val service: RegistrationService,
    private val checkDeviceRegForm: CheckDeviceRegFormUseCase
) {

    operator fun invoke(regForm: RegFormDevice): Flow<Either<RegError, AccountEntity>> {
        // The service call runs inside the checker's flow, so nothing is sent until that flow is
        // collected. If the check fails, createDevice is never invoked.
        return checkDeviceRegForm(regForm) {
            service.createDevice(it)
        }
    }

}
