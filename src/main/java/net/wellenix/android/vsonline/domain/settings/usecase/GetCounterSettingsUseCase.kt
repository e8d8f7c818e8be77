/*
 * Reads counter settings for an account on Dispatchers.Default by handing the account to the
 * storage provider and calling getSettings inside the block it runs.
 */
package net.wellenix.android.vsonline.domain.settings.usecase

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.settings.CounterSettings
import net.wellenix.android.vsonline.domain.settings.CounterSettingsStorage

@Reusable
class GetCounterSettingsUseCase @Inject constructor(private val storageProvider: RepositoryProvider<CounterSettingsStorage>) {

    /**
     * Unlike the account settings use case, the context here is fixed and cannot be replaced, and
     * a null param, the default, is passed through unchanged.
     */
    suspend operator fun invoke(param: AccountEntity? = null): CounterSettings {
        return withContext(Dispatchers.Default) {
            storageProvider.invoke(param) {
                getSettings()
            }
        }
    }
}
