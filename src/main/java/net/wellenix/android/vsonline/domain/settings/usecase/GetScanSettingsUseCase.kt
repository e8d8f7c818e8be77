/*
 * Reads scan settings for an account on Dispatchers.Default by asking the repository provider to
 * run getSettings for that account.
 */
package net.wellenix.android.vsonline.domain.settings.usecase

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.settings.ScanSettings
import net.wellenix.android.vsonline.domain.settings.ScanSettingsStorage

@Reusable
class GetScanSettingsUseCase @Inject constructor(private val repositoryProvider: RepositoryProvider<ScanSettingsStorage>) {

    /**
     * The account defaults to null and is forwarded unchanged, and any exception thrown inside the
     * provider's block propagates out of withContext to the caller.
     */
    suspend operator fun invoke(account: AccountEntity? = null): ScanSettings {
        return withContext(Dispatchers.Default) {
            repositoryProvider.invoke(account) {
                getSettings()
            }
        }
    }
}
