/*
 * Marks the given account as active, then starts the cloud watchdog and invokes the
 * location-service toggle. It returns Successful, or a Failure with a fixed message. It runs
 * through AuthUseCase's invoke, which rejects a null account and moves the work to
 * Dispatchers.Default before calling execute.
 */
package net.wellenix.android.vsonline.domain.accounts.usecase

import android.util.Log
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.Reusable
import javax.inject.Inject
import net.wellenix.android.vsonline.core.tag
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.accounts.entity.AccountMutation
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.RepositoryException
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCaseResult

@Reusable
class ActivateAccountUseCase @Inject internal constructor(
    private val manager: AccountManager,
    private val cloudWatchDog: CloudWatchDog,
    private val toggleLocationService: ToggleLocationServiceUseCase,
) : AuthUseCase() {

    override suspend fun execute(account: AccountEntity): UseCaseResult<Any?> {
        return try {
            // The update runs first, so a RepositoryException thrown by it skips both the watchdog
            // and the location steps.
            manager.updateAccount(
                entity = account,
                mutation = AccountMutation(
                    password = account.password,
                    isActive = true
                )
            )

            with(cloudWatchDog) {
                startWatch()
            }

            toggleLocationService()

            Successful()

        } catch (e: RepositoryException) {
            // The exception is recorded and logged, while the caller only receives a generic
            // message with no stack trace.
            Firebase.crashlytics.recordException(e)
            Log.w(tag(), Log.getStackTraceString(e))
            Failure("Something went terribly wrong.")
        }
    }
}
