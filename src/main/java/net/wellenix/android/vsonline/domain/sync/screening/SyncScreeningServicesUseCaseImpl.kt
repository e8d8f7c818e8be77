/*
 * Syncs an account's screening service subscriptions on the injected coroutine context. The
 * parameterless entry point looks up the owner account and passes it to the params overload. That
 * overload reads the account's screening token from settings, runs the subscription sync inside
 * that account's scope and logs the result. When the token is blank, it returns ServiceUnavailable
 * instead.
 */
package net.wellenix.android.vsonline.domain.sync.screening

import dagger.Reusable
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.account.context.accountScope
import net.wellenix.android.vsonline.core.account.context.owner
import net.wellenix.android.vsonline.core.account.context.screeningServices
import net.wellenix.android.vsonline.core.screening.ScreeningServicesStore.Issue
import net.wellenix.android.vsonline.domain.settings.usecase.GetAccountSettingsUseCase
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud
import net.wellenix.android.vsonline.domain.util.Logger
import net.wellenix.android.vsonline.screening.usecase.SyncScreeningSubscriptionsUseCase

@Reusable
class SyncScreeningServicesUseCaseImpl @Inject constructor(
  private val coroutineContext: CoroutineContext,
  private val getAccountSettings: GetAccountSettingsUseCase
) : SyncScreeningServicesUseCase,
  SyncScreeningSubscriptionsUseCase {

  override suspend fun invoke(
    params: SyncWithCloud.UseCase.Params
  ): Result<Unit, Issue> {
    return withContext(coroutineContext) {
      // A blank token becomes null, so the sync is skipped and the Elvis branch returns
      // Error(Issue.ServiceUnavailable).
      val screeningToken = getAccountSettings(params.account).screeningServiceToken.takeIf { it.isNotBlank() }

      (screeningToken
        ?.run {
          accountScope(params.account) {
            screeningServices {
              it.syncScreeningServiceSubscriptions(screeningToken)
            }
          }
        }
        ?: Error(Issue.ServiceUnavailable))
        .also { Logger.debug("SyncScreeningServices => complete with result=$it") }
    }
  }

  override suspend fun invoke(): Result<Unit, Issue> {
    return withContext(coroutineContext) {
      // Builds Params from the owner account in the account scope, so both entry points share one
      // code path.
      invoke(params = accountScope { owner { SyncWithCloud.UseCase.Params(it) } })
    }
  }
}
