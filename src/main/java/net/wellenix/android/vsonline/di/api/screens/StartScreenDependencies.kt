/*
 * Declares what the start screen can request beyond ApiDependencies: cloud services for accounts,
 * references and customers, the event bus and watchdog, several settings storages, the counter
 * storage, location, the account manager and a settings sync use case. Most storages are handed
 * out through RepositoryProvider. GlobalSettingsStorage is the exception and is returned directly.
 * Accessor names match those in the other screen interfaces, so one implementing class can share
 * overrides across them.
 */
package net.wellenix.android.vsonline.di.api.screens

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.api.vscloud.services.AccountService
import net.wellenix.android.vsonline.domain.api.vscloud.services.CustomerService
import net.wellenix.android.vsonline.domain.api.vscloud.services.ReferenceService
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.globalcounter.CounterStorage
import net.wellenix.android.vsonline.domain.location.LocationService
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage
import net.wellenix.android.vsonline.domain.settings.AgreementSettingsStorage
import net.wellenix.android.vsonline.domain.settings.CounterSettingsStorage
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsStorage
import net.wellenix.android.vsonline.domain.settings.ScanSettingsStorage
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage
import net.wellenix.android.vsonline.domain.sync.settings.SyncSettingsUseCase

interface StartScreenDependencies : ApiDependencies {

    fun eventBus(): EventBus

    fun cloudWatchDog(): CloudWatchDog

    fun repositoryScopeProvider(): RepositoryProvider<RepositoryScope>

    fun counterStorageProvider(): RepositoryProvider<CounterStorage>

    fun accountService(): AccountService

    fun referenceService(): ReferenceService

    /**
     * CustomerService is declared only in this interface among the screen dependency sets.
     */
    fun customerService(): CustomerService

    fun scanSettingsStorageProvider(): RepositoryProvider<ScanSettingsStorage>

    fun counterSettingsStorageProvider(): RepositoryProvider<CounterSettingsStorage>

    fun accountSettingsStorageProvider(): RepositoryProvider<AccountSettingsStorage>

    fun agreementSettingsStorageProvider(): RepositoryProvider<AgreementSettingsStorage>

    /**
     * Unlike every other storage accessor in these interfaces, this one returns the storage itself
     * rather than a RepositoryProvider wrapping it, and it has no Provider suffix in its name.
     */
    fun globalSettingsStorage(): GlobalSettingsStorage

    fun accountManager(): AccountManager

    fun locationService(): LocationService

    /**
     * SyncSettingsUseCase is exposed only here. The main screen instead gets SyncWithCloud.UseCase
     * through syncUseCase.
     */
    fun syncSettingsUseCase(): SyncSettingsUseCase

    /**
     * userSettingsStorageProvider is declared with this same name and type in all six screen
     * interfaces.
     */
    fun userSettingsStorageProvider(): RepositoryProvider<UserSettingsStorage>
}
