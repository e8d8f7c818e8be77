/*
 * Provides the scan-document screen's view model through Dagger. A screen-scoped factory holds the
 * location service and the two use cases and builds ScanDocumentViewModel from them. An unscoped
 * provider then passes that factory and a ViewModelStore to createViewModel, so the factory
 * binding must exist for the view model to resolve.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens

import androidx.lifecycle.ViewModelStore
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import net.wellenix.android.vsonline.di.dagger.ScreenScope
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory
import net.wellenix.android.vsonline.di.dagger.createViewModel
import net.wellenix.android.vsonline.domain.location.LocationService
import net.wellenix.android.vsonline.domain.scan.usecase.CreateEmptyScanUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase
import net.wellenix.android.vsonline.presentation.viewmodel.ScanDocumentViewModel

@Module
object ScanDocScreenModule {

    /**
     * Scoped to ScreenScope, so one factory, and with it one lazily held view model, is shared
     * across injections within the same screen component.
     */
    @ScreenScope
    @Provides
    @JvmStatic
    fun provideScanDocumentViewModelFactory(
        locationService: LocationService,
        getUserSettings: GetUserSettingsUseCase,
        createEmptyScan: CreateEmptyScanUseCase
    ): ViewModelFactory<ScanDocumentViewModel> {
        return object : ViewModelFactory<ScanDocumentViewModel> {
            /**
             * lazy builds the view model on the first read of model and returns that same instance
             * on every later read.
             */
            override val model by lazy {
                ScanDocumentViewModel(
                    locationService = locationService,
                    createEmptyScan = createEmptyScan,
                    getUserSettings = getUserSettings
                )
            }
        }
    }

    @Provides
    @JvmStatic
    fun provideScanDocumentViewModel(
        store: ViewModelStore,
        factory: ViewModelFactory<ScanDocumentViewModel>
    ): ScanDocumentViewModel {
        return createViewModel(store, factory, ScanDocumentViewModel::class)
    }

}
