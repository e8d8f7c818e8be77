/*
 * Lists four dependencies the scan-document screen asks for beyond ApiDependencies: the account
 * manager, location service, user settings provider and scan parser. Each is fetched through an
 * accessor that an implementing component supplies.
 */
package net.wellenix.android.vsonline.di.api.screens

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.api.parser.ScanParser
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.location.LocationService
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage

interface ScanDocScreenDependencies : ApiDependencies {

    fun accountManager(): AccountManager

    fun locationService(): LocationService

    fun userSettingsStorageProvider(): RepositoryProvider<UserSettingsStorage>

    fun scanParser(): ScanParser

}
