/*
 * Signs an existing account in through AccountService as an AuthUseCase step. On success it passes
 * the logged-in value to next, and on error it turns the error into a Failure.
 */
package net.wellenix.android.vsonline.domain.accounts.usecase

import dagger.Reusable
import javax.inject.Inject
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.core.nullIfEmpty
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.vscloud.services.AccountService
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.UseCaseResult

/**
 * # Sign in already existing user on cloud services.
 */
@Reusable
class SignInUseCase @Inject constructor(
    private val accountService: AccountService
) : AuthUseCase() {

    override suspend fun execute(account: AccountEntity): UseCaseResult<Any?> {
        val response = accountService.logIn(account)

        return when (response) {
            is Success -> next(response.value)
            is Error -> {
                // If the error has no message or nullIfEmpty gives null, a fixed text is used, so
                // the Failure never carries a null message.
                val message = response.error.message?.nullIfEmpty()
                    ?: "cloud service is unavailable."
                Failure(message)
            }
        }
    }
}
