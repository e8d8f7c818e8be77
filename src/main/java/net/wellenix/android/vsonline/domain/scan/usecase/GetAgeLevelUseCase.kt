/*
 * Decides whether an age meets the minimum age in the scan settings, fetched with the optional
 * account as given, and wraps the answer in a UseCaseResult.
 */
package net.wellenix.android.vsonline.domain.scan.usecase

import dagger.Reusable
import javax.inject.Inject
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.settings.usecase.GetScanSettingsUseCase
import net.wellenix.android.vsonline.domain.util.ExceptionUtil

@Reusable
class GetAgeLevelUseCase @Inject constructor(
    private val getScanSettings: GetScanSettingsUseCase
) {
    suspend operator fun invoke(age: Int, account: AccountEntity? = null): UseCaseResult<Boolean> {
        return try {
            val scanSettings = getScanSettings.invoke(account)
            // The minimum itself passes: with minimumAge 18, age 18 gives Successful(true) and age
            // 17 gives Successful(false).
            Successful(age >= scanSettings.minimumAge)
        } catch (e: Exception) {
            ExceptionUtil.throwIfNeed(e)
            Failure("Unable to verify age")
        }
    }
}
