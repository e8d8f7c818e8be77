/*
 * Registers a new customer by passing the form to CheckCustomerRegFormUseCase with a callback that
 * calls RegistrationService.signUp. The service receives whatever value the checker hands to that
 * callback, and the returned flow carries either a RegError or a CustomerWithDevice.
 */
package net.wellenix.android.vsonline.domain.registration.usecase

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CustomerWithDevice
import net.wellenix.android.vsonline.domain.api.vscloud.dto.RegFormCustomer
import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.registration.RegError
import net.wellenix.android.vsonline.domain.registration.RegistrationService

@Reusable
class SignUpAsCustomerUseCase @Inject constructor(
    private val service: RegistrationService,
    private val checkCustomerRegForm: CheckCustomerRegFormUseCase
) {
    operator fun invoke(regForm: RegFormCustomer): Flow<Either<RegError, CustomerWithDevice>> {
        return checkCustomerRegForm(regForm) { service.signUp(it) }
    }
}
