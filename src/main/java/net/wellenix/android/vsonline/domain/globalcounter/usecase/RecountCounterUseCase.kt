/*
 * Changes the shared counter by one step on the cloud counter service and stores the value the
 * service sends back. The work runs on the Default dispatcher inside storageProvider for the given
 * account. The service is called only while the cloud watchdog reports a connection.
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
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.globalcounter.CounterStorage

@Reusable
class RecountCounterUseCase @Inject constructor(
        private val counterService: CounterService,
        private val cloudWatchDog: CloudWatchDog,
        private val storageProvider: RepositoryProvider<CounterStorage>
) {

    suspend operator fun invoke(diff: Int, account: AccountEntity?) : UseCaseResult<Any?> =
            withContext(Dispatchers.Default) {
                storageProvider(account) {
                    val cloudState = cloudWatchDog.getCloudState()
                    // When offline the service is null, so the when below yields null, and that
                    // null then fails the Success check.
                    val service = if (cloudState.isConnected) counterService else null
                    val result = when {
                        service == null -> null
                        // Only the sign of diff is used: 3 and 1 both call increment, while 0 and
                        // -2 both call decrement.
                        diff > 0 -> service.incrementGlobalCounter(it)
                        else -> service.decrementGlobalCounter(it)
                    }
                    if (result !is Success) return@storageProvider Failure("Unable to change counter value")
                    // This line is reached only after a Success reply, and the Failure return
                    // above skips storing entirely.
                    updateCounter(result.value)
                    Successful()
                }
            }
}
