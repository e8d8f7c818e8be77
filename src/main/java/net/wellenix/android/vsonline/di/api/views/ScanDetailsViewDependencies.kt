/*
 * Collects the objects an implementer must supply beyond ApiDependencies: account scope and
 * context, cloud scan and attachment services, printing, settings storages, the event bus, a cloud
 * watchdog, and agreement, person-photo and screening use cases. Storages arrive as
 * RepositoryProvider instances, while services and use cases are returned directly.
 */
package net.wellenix.android.vsonline.di.api.views

import net.wellenix.android.vsonline.core.account.context.AccountContext
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.agreement.AttachAgreementToScanLegacyUseCase
import net.wellenix.android.vsonline.domain.agreement.GenerateAgreementUseCase
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.api.vscloud.services.AttachmentService
import net.wellenix.android.vsonline.domain.api.vscloud.services.ScanService
import net.wellenix.android.vsonline.domain.attachment.factory.AttachmentFactory
import net.wellenix.android.vsonline.domain.attachment.usecase.AttachPersonPhotoToScanLegacyUseCase
import net.wellenix.android.vsonline.domain.attachment.usecase.DeletePersonPhotoUseCase
import net.wellenix.android.vsonline.domain.attachment.usecase.FindPersonPhotoLegacyUseCase
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage
import net.wellenix.android.vsonline.domain.settings.ScanSettingsStorage
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage
import net.wellenix.android.vsonline.domain.zebra.PrintersManager
import net.wellenix.android.vsonline.screening.usecase.SyncScreeningSubscriptionsUseCase

interface ScanDetailsViewDependencies : ApiDependencies {
    fun repositoryScopeProvider(): RepositoryProvider<RepositoryScope>
    fun accountContextProvider(): AccountContext.Provider

    fun accountManager(): AccountManager
    fun scanService(): ScanService
    fun attachmentService(): AttachmentService
    /**
     * PrintersManager is declared here but not in HistoryEntryViewDependencies. It uses the plural
     * accessor name also found in PrintScanViewDependencies.
     */
    fun printersManager(): PrintersManager

    /**
     * There are three settings storages, each behind a RepositoryProvider. Unlike the history
     * entry contract, no history storage provider is declared.
     */
    fun accountSettingsStorageProvider(): RepositoryProvider<AccountSettingsStorage>
    fun scanSettingsStorageProvider(): RepositoryProvider<ScanSettingsStorage>
    fun userSettingsStorageProvider(): RepositoryProvider<UserSettingsStorage>

    fun eventBus(): EventBus

    fun cloudWatchDog(): CloudWatchDog

    /**
     * Agreements are generated here, while HistoryEntryViewDependencies loads them; both attach
     * through the same AttachAgreementToScanLegacyUseCase.
     */
    fun generateAgreement(): GenerateAgreementUseCase
    fun attachAgreementToScan(): AttachAgreementToScanLegacyUseCase

    /**
     * Person photos are looked up with the legacy find use case rather than loaded. Attach, delete
     * and AttachmentFactory match the history entry contract.
     */
    fun findPersonPhotoLegacy(): FindPersonPhotoLegacyUseCase
    fun attachPersonPhotoToScan(): AttachPersonPhotoToScanLegacyUseCase
    fun deletePersonPhoto(): DeletePersonPhotoUseCase
    fun attachmentFactory(): AttachmentFactory

    fun syncScreeningSubscriptions(): SyncScreeningSubscriptionsUseCase
}
