/*
 * Lowers the counter by one for an account by delegating to RecountCounterUseCase with a diff of
 * -1, and returns its result unchanged.
 */
package net.wellenix.android.vsonline.domain.globalcounter.usecase

import dagger.Reusable
import javax.inject.Inject
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.common.UseCase
import net.wellenix.android.vsonline.domain.common.UseCaseResult

@Reusable
class DecrementCounterUseCase @Inject constructor(
    private val recountCounter: RecountCounterUseCase
) : UseCase<AccountEntity>() {

    override suspend fun invoke(
        param: AccountEntity ? ): UseCaseResult<Any?> {
        // The nullable account is forwarded as it is, even when it is null.
        return recountCounter.invoke(
            diff = -1,
            account = param
        )
    }

}
