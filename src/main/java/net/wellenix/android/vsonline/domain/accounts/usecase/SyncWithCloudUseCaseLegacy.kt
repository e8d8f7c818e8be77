/*
 * Runs a cloud sync for the current account on the default dispatcher, but only when the network
 * manager reports a connection. The sync is bracketed by Started and Stopped events on the event
 * bus, with a 300 ms pause after Started. The value from the account manager's withAccount block
 * is returned as the result. When offline, no events are sent and a Failure is returned.
 */
package net.wellenix.android.vsonline.domain.accounts.usecase

import dagger.Reusable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.accounts.withAccount
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.NetworkManager
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.eventbus.SyncEvent
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.UseCase
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud
import javax.inject.Inject

@Reusable
class SyncWithCloudUseCaseLegacy @Inject constructor(
    private val eventBus: EventBus,
    private val networkManager: NetworkManager,
    private val accountManager: AccountManager
) : UseCase<AccountEntity>() {

    override suspend fun invoke(param: AccountEntity?): UseCaseResult<Any?> = withContext(Dispatchers.Default) {
        if (networkManager.getNetworkStatus().connected) {
            eventBus.send(SyncEvent(SyncWithCloud.State.Started))

            delay(300)
            // The account is resolved by the account manager, not taken from the parameter
            val result = accountManager.withAccount {
                next(it)
            }

            // Sent after withAccount returns, whatever result it carries, so listeners that saw
            // Started see the sync end.
            eventBus.send(SyncEvent(SyncWithCloud.State.Stopped(Unit)))

            result
        } else {
            // No events are sent on this path, so listeners never get a Started here.
            Failure("Cloud is unavailable.")
        }
    }
}
