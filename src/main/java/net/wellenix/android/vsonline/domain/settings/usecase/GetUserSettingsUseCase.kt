/*
 * Reads user settings off the caller's thread: invoke moves to Dispatchers.Default and returns
 * whatever the repository provider yields for the given account and a block that calls
 * getSettings.
 */
package net.wellenix.android.vsonline.domain.settings.usecase

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.settings.UserSettings
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage

@Reusable
class GetUserSettingsUseCase @Inject constructor(
    private val repositoryProvider: RepositoryProvider<UserSettingsStorage>
) {
    suspend operator fun invoke(account: AccountEntity? = null): UserSettings =
        withContext(Dispatchers.Default) {
            // The account defaults to null and is handed to the provider as is; the provider
            // call's value becomes the value of withContext and so of invoke.
            repositoryProvider.invoke(account) { getSettings() }
        }
}
