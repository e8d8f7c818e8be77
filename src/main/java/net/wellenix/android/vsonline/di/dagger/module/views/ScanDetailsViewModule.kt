/*
 * Wires the scan details screen into Dagger. One provider builds a coroutine context, and the
 * other builds a view-scoped ViewModel factory that passes thirteen use cases, the event bus and
 * that context to ScanDetailsViewModel. The factory receives the context through a Provider and
 * calls get() inside the creation lambda, so a context is built whenever that lambda runs, not
 * when the factory is created. After construction, the ViewModel is subscribed to the same event
 * bus it was given, through five type-filtered subscriptions chained one after another.
 */
package net.wellenix.android.vsonline.di.dagger.module.views

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import net.wellenix.android.vsonline.core.account.context.AccountContext
import net.wellenix.android.vsonline.core.crashlyticsHandler
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.viewModelFactory
import net.wellenix.android.vsonline.domain.agreement.AttachAgreementToScanLegacyUseCase
import net.wellenix.android.vsonline.domain.agreement.GenerateAgreementUseCase
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.eventbus.ScanEditorEvent
import net.wellenix.android.vsonline.domain.api.eventbus.before
import net.wellenix.android.vsonline.domain.api.eventbus.transform
import net.wellenix.android.vsonline.domain.attachment.usecase.AttachPersonPhotoToScanLegacyUseCase
import net.wellenix.android.vsonline.domain.attachment.usecase.DeletePersonPhotoUseCase
import net.wellenix.android.vsonline.domain.attachment.usecase.FindPersonPhotoLegacyUseCase
import net.wellenix.android.vsonline.domain.scan.usecase.CheckZipCodeUseCase
import net.wellenix.android.vsonline.domain.scan.usecase.GetAgeLevelUseCase
import net.wellenix.android.vsonline.domain.scan.usecase.GetGroupUseCase
import net.wellenix.android.vsonline.domain.scan.usecase.GetProfileUseCase
import net.wellenix.android.vsonline.domain.scan.usecase.GetScanUseCase
import net.wellenix.android.vsonline.domain.scan.usecase.UpdateScanUseCase
import net.wellenix.android.vsonline.domain.settings.AccountSettingsEvent
import net.wellenix.android.vsonline.domain.settings.ZipCodeSettingsEvent
import net.wellenix.android.vsonline.domain.settings.usecase.GetAccountSettingsUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase
import net.wellenix.android.vsonline.domain.sync.scans.ScanSyncEvent
import net.wellenix.android.vsonline.presentation.viewmodel.ScanDetailsViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.events.SignatureEditorEvent

@Module
object ScanDetailsViewModule {

    /**
     * Unscoped, so Dagger runs this method again for each request, and every caller of
     * Provider.get() gets a fresh SupervisorJob instead of a shared one.
     */
    @JvmStatic
    @Provides
    fun provideCoroutineContext(accountContextProvider: AccountContext.Provider): CoroutineContext {
        // A SupervisorJob keeps one failed child coroutine from cancelling its siblings.
        // Dispatchers.Main.immediate runs work on the main thread and skips re-dispatch when
        // already there. The account context provider is carried as an element of the same
        // context.
        return SupervisorJob() +
                crashlyticsHandler +
                accountContextProvider +
                Dispatchers.Main.immediate
    }

    @JvmStatic
    @Provides
    @ViewScope
    fun provideScanDetailsViewModelFactory(
        eventBus: EventBus,
        getAgeLevel: GetAgeLevelUseCase,
        getAccountSettings: GetAccountSettingsUseCase,
        updateScan: UpdateScanUseCase,
        attachPersonPhotoToScan: AttachPersonPhotoToScanLegacyUseCase,
        deletePersonPhoto: DeletePersonPhotoUseCase,
        attachAgreementToScan: AttachAgreementToScanLegacyUseCase,
        getScan: GetScanUseCase,
        findPersonPhoto: FindPersonPhotoLegacyUseCase,
        getScanGroup: GetGroupUseCase,
        generateAgreement: GenerateAgreementUseCase,
        getStatistic: GetProfileUseCase,
        getUserSettings: GetUserSettingsUseCase,
        checkZipCode: CheckZipCodeUseCase,
        coroutineContext: Provider<CoroutineContext>,
    ): ViewModelProvider.Factory {
        return viewModelFactory {
            // Arguments are positional, so their order must match the ScanDetailsViewModel
            // constructor. The coroutine context sits seventh, between attachAgreementToScan and
            // eventBus.
            ScanDetailsViewModel(
                getAgeLevel,
                getAccountSettings,
                updateScan,
                attachPersonPhotoToScan,
                deletePersonPhoto,
                attachAgreementToScan,
                coroutineContext.get(),
                eventBus,
                getScan,
                findPersonPhoto,
                getScanGroup,
                generateAgreement,
                getStatistic,
                getUserSettings,
                checkZipCode,
            ).apply {
                // Each subscription lets through only its event type and casts it to that type
                subscribe(eventBus) {
                    // The type check is added ahead of the cast. If the steps run in the order
                    // they are added, reversing them would let an event of another type reach the
                    // as-cast and throw ClassCastException.
                    addSubscription {
                        add(before { it is ScanEditorEvent })
                        add(transform { it as ScanEditorEvent })
                    }.addSubscription {
                        // This filter tests for the nested SignatureEdited type, not for
                        // SignatureEditorEvent as a whole.
                        add(before { it is SignatureEditorEvent.SignatureEdited })
                        add(transform { it as SignatureEditorEvent.SignatureEdited })
                    }.addSubscription {
                        add(before { it is ScanSyncEvent })
                        add(transform { it as ScanSyncEvent })
                    }.addSubscription {
                        add(before { it is AccountSettingsEvent })
                        add(transform { it as AccountSettingsEvent })
                    }.addSubscription {
                        add(before { it is ZipCodeSettingsEvent })
                        add(transform { it as ZipCodeSettingsEvent })
                    }
                }
            }
        }
    }
}
