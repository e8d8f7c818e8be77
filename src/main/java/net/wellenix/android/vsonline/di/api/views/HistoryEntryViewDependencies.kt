/*
 * Gathers the objects an implementer must supply beyond ApiDependencies: account scope and
 * context, cloud scan and attachment services, settings and history storage, the event bus, a
 * cloud watchdog, and agreement, person-photo and screening use cases. Services and use cases are
 * returned directly.
 */
package net.wellenix.android.vsonline.di.api.views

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

interface HistoryEntryViewDependencies : ApiDependencies {
    /**
     * Scope and account context sit side by side, the first behind the generic RepositoryProvider
     * and the second behind AccountContext's own nested Provider type.
     */
    fun repositoryScopeProvider(): RepositoryProvider<RepositoryScope>
    fun accountContextProvider(): AccountContext.Provider

    fun accountManager(): AccountManager
    fun scanService(): ScanService
    fun attachmentService(): AttachmentService

    /**
     * All four storages are reached through their own RepositoryProvider rather than as instances.
     * History storage appears here but not in ScanDetailsViewDependencies.
     */
    fun accountSettingsStorageProvider(): RepositoryProvider<AccountSettingsStorage>
    fun scanSettingsStorageProvider(): RepositoryProvider<ScanSettingsStorage>
    fun userSettingsStorageProvider(): RepositoryProvider<UserSettingsStorage>
    fun historyStorageProvider(): RepositoryProvider<HistoryStorage>

    fun eventBus(): EventBus

    fun cloudWatchDog(): CloudWatchDog

    /**
     * Agreements are loaded here, whereas ScanDetailsViewDependencies declares generateAgreement()
     * in this place; attaching uses the same legacy use case in both.
     */
    fun loadAgreement(): LoadAgreementUseCase
    fun attachAgreementToScan(): AttachAgreementToScanLegacyUseCase

    /**
     * Person photos follow the same split: they are loaded here but found by a legacy use case in
     * the scan-details contract. Attach, delete and AttachmentFactory are shared.
     */
    fun loadPersonPhotoUseCase(): LoadPersonPhotoUseCase
    fun attachPersonPhotoToScan(): AttachPersonPhotoToScanLegacyUseCase
    fun deletePersonPhoto(): DeletePersonPhotoUseCase
    fun attachmentFactory(): AttachmentFactory

    fun syncScreeningSubscriptions(): SyncScreeningSubscriptionsUseCase
}
