/*
 * Lists what the launcher takes from outside: the AccountManager that AccountManagerApi exposes,
 * and user settings storage reached through a RepositoryProvider.
 */
package net.wellenix.android.vsonline.di.api.common

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage

interface LauncherDependencies : ApiDependencies {

    fun accountManager(): AccountManager

    fun userSettingsStorageProvider(): RepositoryProvider<UserSettingsStorage>
}
