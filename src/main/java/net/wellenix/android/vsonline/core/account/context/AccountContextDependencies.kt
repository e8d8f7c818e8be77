/*
 * Declares what the host must supply, beyond ApiDependencies, to build the account context API:
 * the application, the account manager and a provider of user-settings storage.
 */
package net.wellenix.android.vsonline.core.account.context

import android.app.Application
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage

interface AccountContextDependencies : ApiDependencies {
    fun application(): Application
    fun accountManager(): AccountManager
    fun userSettingsStorageProvider(): RepositoryProvider<UserSettingsStorage>
}
