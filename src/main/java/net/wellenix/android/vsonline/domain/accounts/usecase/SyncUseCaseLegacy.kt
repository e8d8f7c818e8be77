/*
 * Runs the SyncWithCloud use case for an account as an AuthUseCase step, and on success passes the
 * same account on to next.
 */
package net.wellenix.android.vsonline.domain.accounts.usecase

import dagger.Reusable
import javax.inject.Inject
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud

/**
 * # Use case that syncs account settings with cloud. Legacy version.
 */
@Reusable
class SyncUseCaseLegacy @Inject constructor(
    private val delegate: SyncWithCloud.UseCase
) : AuthUseCase() {

    override suspend fun execute(account: AccountEntity): UseCaseResult<Any?> {

        val result = delegate(SyncWithCloud.UseCase.Params(account))

        // Success forwards the original account, not the sync result. Every Error gives the same
        // message and its details are dropped.
        return when (result) {
            is Success -> next(account)
            is Error -> Failure("Unable to sync account settings.")
        }
    }
}
