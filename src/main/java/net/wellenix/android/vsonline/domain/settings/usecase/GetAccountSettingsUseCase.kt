/*
 * Reads the settings of one account by switching to a coroutine context and having the storage
 * provider run getSettings for that account. The returned value is what getSettings yields inside
 * the provider's block.
 */
package net.wellenix.android.vsonline.domain.settings.usecase

import dagger.Reusable
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.settings.AccountSettings
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage

@Reusable
class GetAccountSettingsUseCase(
        private val coroutineContext: CoroutineContext,
        private val accountSettingsStorage: RepositoryProvider<AccountSettingsStorage>) {

    /**
     * The injected constructor fixes the context to Dispatchers.Default, while the primary
     * constructor lets a caller supply a different context for the read.
     */
    @Inject
    constructor(accountSettingsStorage: RepositoryProvider<AccountSettingsStorage>) :
            this(Dispatchers.Default, accountSettingsStorage)

    /**
     * The account defaults to null and is forwarded unchanged to the provider, so the provider
     * alone decides which storage answers.
     */
    suspend operator fun invoke(account: AccountEntity? = null): AccountSettings {
        return withContext(coroutineContext) {
            accountSettingsStorage.invoke(account) {
                getSettings()
            }
        }
    }
}
