/*
 * Fetches the active account on Dispatchers.Default and wraps it in Successful. On a
 * RepositoryException, it records the exception, logs it and returns a Failure with a fixed
 * message. It stands alone rather than extending UseCase, and takes no parameter.
 */
package net.wellenix.android.vsonline.domain.accounts.usecase

import android.util.Log
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.accounts.getActiveAccount
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.RepositoryException
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCaseResult

@Reusable
class GetActiveAccountUseCase @Inject internal constructor(
    private val manager: AccountManager,
) {
    suspend operator fun invoke(): UseCaseResult<AccountEntity?> {
        return withContext(Dispatchers.Default) {
            try {
                // A missing active account is not treated as an error here: a null result comes
                // back as Successful(null).
                Successful(manager.getActiveAccount())

            } catch (e: RepositoryException) {
                Firebase.crashlytics.recordException(e)

                Log.w(TAG, Log.getStackTraceString(e))

                Failure("Unable to get active account")
            }
        }
    }

    /**
     * TAG labels this class's log entries, in place of the tag() helper used by
     * ActivateAccountUseCase.
     */
    private companion object {
        const val TAG = "GetActiveAccount"
    }
}
