/*
 * Looks up the active account on Dispatchers.Default. If one exists, it starts the cloud watchdog
 * and invokes the location-service toggle. Otherwise it returns whatever next() yields. Unlike the
 * other use cases, it has no @Inject constructor, and it ignores its Void? argument.
 */
package net.wellenix.android.vsonline.domain.accounts.usecase

import android.util.Log
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.accounts.getActiveAccount
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.RepositoryException
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCase
import net.wellenix.android.vsonline.domain.common.UseCaseResult

class CheckAccountUseCase(
    private val manager: AccountManager,
    private val cloudWatchDog: CloudWatchDog,
    private val toggleLocationService: ToggleLocationServiceUseCase,
) : UseCase<Void>() {

    override suspend operator fun invoke(param: Void?): UseCaseResult<Any?> {
        return withContext(Dispatchers.Default) {
            try {
                val activeAccount = manager.getActiveAccount()

                // The location toggle is reached only when an active account exists, because the
                // else branch returns early.
                if (activeAccount != null) {
                    with(cloudWatchDog) {
                        startWatch()
                    }
                } else {
                    // No active account: hand over to the next use case in the chain
                    return@withContext next()
                }

                toggleLocationService()

                Successful()

            } catch (e: RepositoryException) {
                Firebase.crashlytics.recordException(e)
                // Unlike ActivateAccountUseCase, this Failure carries the full stack-trace text,
                // and nothing is written to the log.
                Failure(Log.getStackTraceString(e))
            }
        }
    }
}
