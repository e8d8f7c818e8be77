/*
 * Writes a user settings mutation for an account, or for a null account by default, by moving to
 * Dispatchers.Default and having the repository provider run updateSettings.
 */
package net.wellenix.android.vsonline.domain.settings.usecase

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.settings.UserSettingsMutation
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage

@Reusable
class UpdateUserSettingsUseCase @Inject constructor(
    private val repositoryProvider: RepositoryProvider<UserSettingsStorage>
) {

    suspend operator fun invoke(mutation: UserSettingsMutation, account: AccountEntity? = null) {
        // The mutation arrives already built, so only the provider call runs on the Default pool;
        // the caller suspends until it returns.
        withContext(Dispatchers.Default) {
            repositoryProvider.invoke(account) {
                updateSettings(mutation)
            }
        }
    }
}
