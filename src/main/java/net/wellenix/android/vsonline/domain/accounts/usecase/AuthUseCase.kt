/*
 * Adapts UseCase's nullable-parameter invoke into a non-null execute(account), run on
 * Dispatchers.Default.
 */
package net.wellenix.android.vsonline.domain.accounts.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.common.UseCase
import net.wellenix.android.vsonline.domain.common.UseCaseResult

abstract class AuthUseCase : UseCase<AccountEntity>() {
    abstract suspend fun execute(account: AccountEntity): UseCaseResult<Any?>

    final override suspend operator fun invoke(param: AccountEntity?): UseCaseResult<Any?> {
        // A null account throws IllegalStateException before any work is dispatched, and invoke is
        // final, so subclasses cannot skip this check.
        checkNotNull(param)
        return withContext(Dispatchers.Default) {
            return@withContext execute(account = param)
        }
    }
}
