/*
 * Wires the administrative-division picker: a view-scoped factory lazily builds the view model
 * around a loader for one country's divisions, the next provider turns that factory and a
 * ViewModelStore into the generic dialog view model, and the last supplies the list adapter.
 */
package net.wellenix.android.vsonline.di.dagger.module.views

import androidx.lifecycle.ViewModelStore
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.createViewModel
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.vscloud.dto.AdministrativeDivision
import net.wellenix.android.vsonline.domain.registration.RegistrationService
import net.wellenix.android.vsonline.presentation.view.AdmDivisionAdapter
import net.wellenix.android.vsonline.presentation.view.LoadableAdapter
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditAdmDivisionViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditDialogViewModel

@Module
object RegEditAdmDivisionDialogModule {

    /**
     * One factory exists per view scope, and its model is created only on first read. countryCode
     * has no qualifier, so the component must bind a single plain String.
     */
    @JvmStatic
    @Provides
    @ViewScope
    fun provideRegEditAdmDivisionViewModelFactory(
            eventBus: EventBus,
            countryCode: String,
            service: RegistrationService
    ): ViewModelFactory<RegEditAdmDivisionViewModel> =
            object : ViewModelFactory<RegEditAdmDivisionViewModel> {
                override val model: RegEditAdmDivisionViewModel by lazy {
                    RegEditAdmDivisionViewModel(eventBus) {
                        // Wrapping the call in a lambda that captures countryCode means the
                        // service is queried only when the view model runs its loader.
                        service.getAdministrativeDivisionsByCountry(countryCode)
                    }
                }
            }

    @JvmStatic
    @Provides
    fun provideRegEditAdmDivisionViewModel(
            store: ViewModelStore,
            factory: ViewModelFactory<RegEditAdmDivisionViewModel>
    ): RegEditDialogViewModel<AdministrativeDivision> {
        // The return type is RegEditDialogViewModel<AdministrativeDivision>, so the dialog depends
        // only on the generic dialog type.
        return createViewModel<RegEditAdmDivisionViewModel>(store, factory,
                RegEditAdmDivisionViewModel::class)
    }

    @JvmStatic
    @Provides
    fun provideAdmDivisionAdapter() : LoadableAdapter<AdministrativeDivision> {
        return AdmDivisionAdapter()
    }
}
