/*
 * Signs a customer in by passing the credentials to CheckCredentialsUseCase with a callback that
 * calls RegistrationService.signIn. The service receives whatever value the checker hands to that
 * callback, and the returned flow carries either a RegError or a CustomerEntity.
 */
package net.wellenix.android.vsonline.domain.registration.usecase

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.wellenix.android.vsonline.domain.accounts.entity.Credentials
import net.wellenix.android.vsonline.domain.api.vscloud.entity.CustomerEntity
import net.wellenix.android.vsonline.domain.common.Either
import net.wellenix.android.vsonline.domain.registration.RegError
import net.wellenix.android.vsonline.domain.registration.RegistrationService

@Reusable
class SignInAsCustomerUseCase @Inject constructor(
    private val service: RegistrationService,
    private val checkCredentials: CheckCredentialsUseCase
) {
    operator fun invoke(credentials: Credentials): Flow<Either<RegError, CustomerEntity>> {
        return checkCredentials(credentials) { service.signIn(it) }
    }
}
