/*
 * Wires the history entry screen for Dagger by supplying a coroutine context and a view-scoped
 * ViewModelProvider.Factory that builds HistoryEntryViewModel. The factory hands the view model
 * one event bus and eleven use cases. Right after construction it subscribes the view model to
 * that same bus for four event types.
 */
package net.wellenix.android.vsonline.di.dagger.module.views

import androidx.lifecycle.ViewModelProvider
import dagger.Provides
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import net.wellenix.android.vsonline.core.account.context.AccountContext
import net.wellenix.android.vsonline.core.crashlyticsHandler
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.viewModelFactory
import net.wellenix.android.vsonline.domain.agreement.AttachAgreementToScanLegacyUseCase
import net.wellenix.android.vsonline.domain.agreement.LoadAgreementUseCase
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.eventbus.ScanEditorEvent
import net.wellenix.android.vsonline.domain.api.eventbus.before
import net.wellenix.android.vsonline.domain.api.eventbus.transform
import net.wellenix.android.vsonline.domain.attachment.usecase.AttachPersonPhotoToScanLegacyUseCase
import net.wellenix.android.vsonline.domain.attachment.usecase.DeletePersonPhotoUseCase
import net.wellenix.android.vsonline.domain.attachment.usecase.LoadPersonPhotoUseCase
import net.wellenix.android.vsonline.domain.history.usecase.GetHistoryEntryUseCase
import net.wellenix.android.vsonline.domain.scan.usecase.GetAgeLevelUseCase
import net.wellenix.android.vsonline.domain.scan.usecase.GetGroupUseCase
import net.wellenix.android.vsonline.domain.scan.usecase.UpdateScanUseCase
import net.wellenix.android.vsonline.domain.settings.AccountSettingsEvent
import net.wellenix.android.vsonline.domain.settings.usecase.GetAccountSettingsUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase
import net.wellenix.android.vsonline.domain.sync.scans.ScanSyncEvent
import net.wellenix.android.vsonline.presentation.viewmodel.HistoryEntryViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.events.SignatureEditorEvent

@dagger.Module
object HistoryEntryViewModule {
    /**
     * Not scoped, so Dagger calls this each time a CoroutineContext is requested and builds a new
     * SupervisorJob each time. With a SupervisorJob, a failing child coroutine does not cancel its
     * siblings. Dispatchers.Main.immediate resumes in place when already on the main thread
     * instead of redispatching.
     */
    @Provides
    @JvmStatic
    fun provideCoroutineContext(
        accountContextProvider: AccountContext.Provider
    ): CoroutineContext =
        SupervisorJob() + crashlyticsHandler + accountContextProvider + Dispatchers.Main.immediate

    /**
     * ViewScope keeps one factory per view scope. The same eventBus instance goes both to the view
     * model's constructor and to its subscription.
     */
    @Provides
    @JvmStatic
    @ViewScope
    fun provideHistoryEntryViewModelFactory(
        eventBus: EventBus,

        // region Use cases
        getAgeLevel:                GetAgeLevelUseCase,
        getAccountSettings:         GetAccountSettingsUseCase,
        updateScan:                 UpdateScanUseCase,
        attachPersonPhotoToScan:    AttachPersonPhotoToScanLegacyUseCase,
        deletePersonPhoto:          DeletePersonPhotoUseCase,
        attachAgreementToScan:      AttachAgreementToScanLegacyUseCase,
        getHistoryEntry:            GetHistoryEntryUseCase,
        loadPersonPhoto:            LoadPersonPhotoUseCase,
        getScanGroup:               GetGroupUseCase,
        loadAgreement:              LoadAgreementUseCase,
        // endregion

        coroutineContext: Provider<CoroutineContext>,
        getUserSettings: GetUserSettingsUseCase
    ): ViewModelProvider.Factory = viewModelFactory {
        // coroutineContext.get() runs inside the builder block, so each view model built there
        // gets its own context from the unscoped provider above.
        HistoryEntryViewModel(
            eventBus,

            // region Use cases
            getAgeLevel                 = getAgeLevel,
            getAccountSettings          = getAccountSettings,
            updateScan                  = updateScan,
            attachPersonPhotoToScan     = attachPersonPhotoToScan,
            deletePersonPhoto           = deletePersonPhoto,
            attachAgreementToScan       = attachAgreementToScan,
            getHistoryEntry             = getHistoryEntry,
            loadPersonPhoto             = loadPersonPhoto,
            getScanGroup                = getScanGroup,
            loadAgreement               = loadAgreement,
            getUserSettings             = getUserSettings,
            // endregion

            coroutineContext = coroutineContext.get()
        ).apply {
            // Subscribing inside apply means the view model is fully constructed before any bus
            // event can reach it. The four addSubscription calls are chained, one per event type.
            subscribe(eventBus) {
                addSubscription {
                    // The type test comes before the cast, so the transform below only sees events
                    // the test admits. An unchecked `as` would throw ClassCastException on any
                    // other bus event.
                    add(before { it is ScanEditorEvent })
                    add(transform { it as ScanEditorEvent })
                }.addSubscription {
                    // Only the SignatureEdited case is admitted here, not every
                    // SignatureEditorEvent.
                    add(before { it is SignatureEditorEvent.SignatureEdited })
                    add(transform { it as SignatureEditorEvent.SignatureEdited })
                }.addSubscription {
                    // The same test-then-cast pairing is used here for scan sync events.
                    add(before { it is ScanSyncEvent })
                    add(transform { it as ScanSyncEvent })
                }.addSubscription {
                    // The same test-then-cast pairing is used here for account settings events.
                    add(before { it is AccountSettingsEvent })
                    add(transform { it as AccountSettingsEvent })
                }
            }
        }
    }
}
