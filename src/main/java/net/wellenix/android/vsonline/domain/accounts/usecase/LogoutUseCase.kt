/*
 * Logs out the active account. It looks the account up, stops the cloud watchdog and the location
 * service at the same time, and then marks the account inactive. A RepositoryException is recorded
 * in Crashlytics and Logcat and turned into a Failure.
 */
package net.wellenix.android.vsonline.domain.accounts.usecase

import android.util.Log
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import net.wellenix.android.vsonline.core.tag
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.accounts.getActiveAccount
import net.wellenix.android.vsonline.domain.accounts.entity.AccountMutation
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.RepositoryException
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.location.LocationService

/**
 * # Logout user.
 */
@Reusable
class LogoutUseCase @Inject constructor(
    private val cloudWatchDog: CloudWatchDog,
    private val accountManager: AccountManager,
    private val locationService: LocationService,
) {

    /**
     * Logs out current active scanner account, stops watchdog and location service.
     */
    suspend operator fun invoke(): UseCaseResult<Any?> {
        try {

            // With no active account, nothing is stopped or changed and the call still returns
            // Successful.
            val activeAccount = accountManager.getActiveAccount()
            // if there is account, log it out.
            if (activeAccount != null) {
                // stop watchdog and location service.
                coroutineScope {
                    // coroutineScope returns only after both launched jobs finish, so the account
                    // is marked inactive only once the watchdog and the location service have
                    // stopped. If one job fails, its sibling is cancelled and the exception is
                    // rethrown here.
                    launch { cloudWatchDog.stopWatch() }
                    launch { locationService.stop() }
                }
                // update account.
                accountManager.updateAccount(activeAccount, AccountMutation(isActive = false))
            }

            return Successful()

        } catch (e: RepositoryException) {
            // Only RepositoryException is caught, so any other exception from these calls reaches
            // the caller.
            Firebase.crashlytics.recordException(e)
            Log.e(tag(), Log.getStackTraceString(e))
            return Failure("Unable to process logout.")
        }
    }
}
