/*
 * Lists the dependencies the main screen needs on top of ApiDependencies; it is the widest of
 * these screen interfaces. It repeats most of the history screen's accessors with identical names
 * and types, and adds network state, counters, references, parsing, location, printers, sound,
 * cloud sync and agreement generation. Like the other screen interfaces, settings and counter
 * storages come wrapped in RepositoryProvider, while services and use cases come directly.
 * Renaming or retyping a shared accessor here without doing the same in the other interfaces would
 * stop one class from serving both with a single method.
 */
package net.wellenix.android.vsonline.di.api.screens

import net.wellenix.android.vsonline.core.account.context.AccountContext
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.agreement.AttachAgreementToScanLegacyUseCase
import net.wellenix.android.vsonline.domain.agreement.GenerateAgreementUseCase
import net.wellenix.android.vsonline.domain.api.NetworkManager
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.parser.ScanParser
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.api.vscloud.services.AccountService
import net.wellenix.android.vsonline.domain.api.vscloud.services.AttachmentService
import net.wellenix.android.vsonline.domain.api.vscloud.services.CounterService
import net.wellenix.android.vsonline.domain.api.vscloud.services.ReferenceService
import net.wellenix.android.vsonline.domain.api.vscloud.services.ScanService
import net.wellenix.android.vsonline.domain.attachment.factory.AttachmentFactory
import net.wellenix.android.vsonline.domain.attachment.usecase.AttachPersonPhotoToScanLegacyUseCase
import net.wellenix.android.vsonline.domain.attachment.usecase.DeletePersonPhotoUseCase
import net.wellenix.android.vsonline.domain.attachment.usecase.FindPersonPhotoLegacyUseCase
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.globalcounter.CounterStorage
import net.wellenix.android.vsonline.domain.location.LocationService
import net.wellenix.android.vsonline.domain.resources.usecase.PlayResourceSoundUseCase
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage
import net.wellenix.android.vsonline.domain.settings.AgreementSettingsStorage
import net.wellenix.android.vsonline.domain.settings.CounterSettingsStorage
import net.wellenix.android.vsonline.domain.settings.ScanSettingsStorage
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud
import net.wellenix.android.vsonline.domain.zebra.PrintersManager
import net.wellenix.android.vsonline.screening.usecase.SyncScreeningSubscriptionsUseCase

interface MainScreenDependencies : ApiDependencies {

    fun cloudWatchDog(): CloudWatchDog

    fun eventBus(): EventBus

    /**
     * NetworkManager appears only in this interface among the screen dependency sets.
     */
    fun networkManager(): NetworkManager

    fun repositoryScopeProvider(): RepositoryProvider<RepositoryScope>

    fun attachmentService(): AttachmentService

    fun scanService(): ScanService

    fun accountService(): AccountService

    fun referenceService(): ReferenceService

    /**
     * The counter service and the CounterStorage provider below are also declared with the same
     * names in SettingsScreenDependencies, so a shared implementer can use one override for each.
     */
    fun counterService(): CounterService

    fun counterStorageProvider(): RepositoryProvider<CounterStorage>

    fun scanSettingsStorageProvider(): RepositoryProvider<ScanSettingsStorage>

    /**
     * Counter and agreement settings come through separate RepositoryProvider wrappers, one per
     * storage type, rather than through one combined settings object.
     */
    fun counterSettingsStorageProvider(): RepositoryProvider<CounterSettingsStorage>

    fun accountSettingsStorageProvider(): RepositoryProvider<AccountSettingsStorage>

    fun agreementSettingsStorageProvider(): RepositoryProvider<AgreementSettingsStorage>

    fun accountContextProvider(): AccountContext.Provider

    fun accountManager(): AccountManager

    fun attachmentFactory(): AttachmentFactory

    /**
     * Declared here and in ScanDocScreenDependencies with the same name and type.
     */
    fun scanParser(): ScanParser

    /**
     * This interface names the LocationService accessor locationProvider, while the scan-doc,
     * settings, splash and start interfaces name it locationService. A class implementing several
     * of them therefore needs both methods.
     */
    fun locationProvider(): LocationService

    /**
     * Named printersManager here but printerManager in SettingsScreenDependencies, so the two do
     * not collapse into one override.
     */
    fun printersManager(): PrintersManager

    fun findPersonPhotoLegacy(): FindPersonPhotoLegacyUseCase

    fun attachPersonPhotoToScan(): AttachPersonPhotoToScanLegacyUseCase

    fun deletePersonPhoto(): DeletePersonPhotoUseCase

    fun generateAgreement(): GenerateAgreementUseCase

    fun attachAgreementToScan(): AttachAgreementToScanLegacyUseCase

    /**
     * Returns the UseCase type nested in SyncWithCloud.
     */
    fun syncUseCase(): SyncWithCloud.UseCase

    fun playResourceSoundUseCase(): PlayResourceSoundUseCase

    fun syncScreeningSubscriptions(): SyncScreeningSubscriptionsUseCase

    fun userSettingsStorageProvider(): RepositoryProvider<UserSettingsStorage>
}
