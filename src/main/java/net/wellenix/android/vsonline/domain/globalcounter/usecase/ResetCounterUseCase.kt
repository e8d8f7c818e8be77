/*
 * Resets the shared counter on the cloud counter service and then sets the stored counter to 0.
 * The work runs on the Default dispatcher inside storageProvider for the given account. A
 * connection check comes before the service call and a Success check after it.
 */
package net.wellenix.android.vsonline.domain.globalcounter.usecase

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.api.vscloud.services.CounterService
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCase
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.globalcounter.CounterMutation
import net.wellenix.android.vsonline.domain.globalcounter.CounterStorage

@Reusable
class ResetCounterUseCase @Inject constructor(
        private val counterService: CounterService,
        private val cloudWatchDog: CloudWatchDog,
        private val storageProvider: RepositoryProvider<CounterStorage>
) : UseCase<AccountEntity>() {

    override suspend fun invoke(param: AccountEntity?) : UseCaseResult<Any?> = withContext(Dispatchers.Default) {
        storageProvider(param) {
            val cloudState = cloudWatchDog.getCloudState()
            // When offline, the service is not called at all, and the same failure message as a
            // rejected reset is returned.
            if (!cloudState.isConnected) return@storageProvider Failure("Unable to reset counter")
            val result = counterService.resetGlobalCounter(it)
            if (result !is Success) return@storageProvider Failure("Unable to reset counter")
            // The second constructor argument keeps its default value
            updateCounter(CounterMutation(0, sync = true))
            Successful()
        }
    }
}
