/*
 * Wires the country picker dialog: a view-scoped factory lazily creates a RegEditCountryViewModel
 * that loads countries through RegistrationService. A provider resolves it against a
 * ViewModelStore as the generic dialog view model, and an unscoped provider returns a new
 * CountryAdapter for each injection.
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
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Country
import net.wellenix.android.vsonline.domain.registration.RegistrationService
import net.wellenix.android.vsonline.presentation.view.CountryAdapter
import net.wellenix.android.vsonline.presentation.view.LoadableAdapter
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditCountryViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditDialogViewModel

@Module
object RegEditCountryDialogModule {

    /**
     * The factory is scoped, so every consumer in one view scope shares it and, through lazy, at
     * most one model built from it.
     */
    @JvmStatic
    @Provides
    @ViewScope
    fun provideRegEditCountryViewModelFactory(
            eventBus: EventBus,
            service: RegistrationService
    ): ViewModelFactory<RegEditCountryViewModel> =
            object : ViewModelFactory<RegEditCountryViewModel> {
                override val model: RegEditCountryViewModel by lazy {
                    // service::getCountries is a bound reference, so nothing is fetched until the
                    // view model invokes it.
                    RegEditCountryViewModel(eventBus, service::getCountries)
                }
            }

    @JvmStatic
    @Provides
    fun provideRegEditCountryViewModel(
            store: ViewModelStore,
            factory: ViewModelFactory<RegEditCountryViewModel>
    ): RegEditDialogViewModel<Country> {
        return createViewModel<RegEditCountryViewModel>(store, factory,
                RegEditCountryViewModel::class)
    }

    @JvmStatic
    @Provides
    fun provideCountryAdapter() : LoadableAdapter<Country> {
        return CountryAdapter()
    }
}
