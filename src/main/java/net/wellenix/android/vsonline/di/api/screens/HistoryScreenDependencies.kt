/*
 * Declares what the history screen's code can request from a dependency graph, beyond what
 * ApiDependencies already declares. An implementing component must supply every accessor. Storages
 * and the repository scope are handed out wrapped in RepositoryProvider, while the cloud watchdog,
 * event bus, services, account manager and use cases are returned as plain instances. Most
 * accessors repeat the names and return types used in MainScreenDependencies, so one class
 * implementing both can satisfy each shared pair with a single override.
 */
package net.wellenix.android.vsonline.di.api.screens

import net.wellenix.android.vsonline.core.account.context.AccountContext
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.agreement.AttachAgreementToScanLegacyUseCase
import net.wellenix.android.vsonline.domain.agreement.LoadAgreementUseCase
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.api.vscloud.services.AttachmentService
import net.wellenix.android.vsonline.domain.api.vscloud.services.ScanService
import net.wellenix.android.vsonline.domain.attachment.factory.AttachmentFactory
import net.wellenix.android.vsonline.domain.attachment.usecase.AttachPersonPhotoToScanLegacyUseCase
import net.wellenix.android.vsonline.domain.attachment.usecase.DeletePersonPhotoUseCase
import net.wellenix.android.vsonline.domain.attachment.usecase.LoadPersonPhotoUseCase
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.history.HistoryStorage
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage
import net.wellenix.android.vsonline.domain.settings.ScanSettingsStorage
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage
import net.wellenix.android.vsonline.screening.usecase.SyncScreeningSubscriptionsUseCase

interface HistoryScreenDependencies : ApiDependencies {

    fun cloudWatchDog(): CloudWatchDog

    fun eventBus(): EventBus

    /**
     * The scope is obtained through the same RepositoryProvider wrapper as the storage accessors,
     * not as a bare RepositoryScope.
     */
    fun repositoryScopeProvider(): RepositoryProvider<RepositoryScope>

    fun attachmentService(): AttachmentService

    fun historyStorageProvider(): RepositoryProvider<HistoryStorage>

    fun scanSettingsStorageProvider(): RepositoryProvider<ScanSettingsStorage>

    fun accountSettingsStorageProvider(): RepositoryProvider<AccountSettingsStorage>

    /**
     * AccountContext.Provider is a nested type of AccountContext and is returned directly, unlike
     * the RepositoryProvider-wrapped storages around it.
     */
    fun accountContextProvider(): AccountContext.Provider

    fun accountManager(): AccountManager

    fun attachmentFactory(): AttachmentFactory

    fun scanService(): ScanService

    /**
     * Agreement and person-photo operations are exposed as separate use cases, so a new operation
     * needs its own accessor here and in every implementer.
     */
    fun loadAgreement(): LoadAgreementUseCase

    fun attachAgreementToScan(): AttachAgreementToScanLegacyUseCase

    /**
     * This screen loads person photos, whereas MainScreenDependencies exposes a different photo
     * lookup use case under findPersonPhotoLegacy.
     */
    fun loadPersonPhotoUseCase(): LoadPersonPhotoUseCase

    fun attachPersonPhotoToScan(): AttachPersonPhotoToScanLegacyUseCase

    fun deletePersonPhoto(): DeletePersonPhotoUseCase

    fun syncScreeningSubscriptions(): SyncScreeningSubscriptionsUseCase

    fun userSettingsStorageProvider(): RepositoryProvider<UserSettingsStorage>
}
