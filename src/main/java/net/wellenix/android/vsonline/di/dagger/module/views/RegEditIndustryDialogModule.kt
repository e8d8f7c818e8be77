/*
 * Wires the industry picker dialog, whose items are plain strings: a view-scoped factory lazily
 * builds RegEditIndustryViewModel with RegistrationService.getIndustries as its loader. The other
 * providers expose it as RegEditDialogViewModel<String> and supply a LoadableAdapter<String>.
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
import net.wellenix.android.vsonline.domain.registration.RegistrationService
import net.wellenix.android.vsonline.presentation.view.IndustryAdapter
import net.wellenix.android.vsonline.presentation.view.LoadableAdapter
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditDialogViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditIndustryViewModel

@Module
object RegEditIndustryDialogModule {

    @JvmStatic
    @Provides
    @ViewScope
    fun provideRegEditIndustryViewModelFactory(
            eventBus: EventBus,
            service: RegistrationService
    ): ViewModelFactory<RegEditIndustryViewModel> =
            object : ViewModelFactory<RegEditIndustryViewModel> {
                override val model: RegEditIndustryViewModel by lazy {
                    // The bound method reference defers the industry request until the view model
                    // calls it.
                    RegEditIndustryViewModel(eventBus, service::getIndustries)
                }
            }

    @JvmStatic
    @Provides
    fun provideRegEditIndustryViewModel(
            store: ViewModelStore,
            factory: ViewModelFactory<RegEditIndustryViewModel>
    ): RegEditDialogViewModel<String> {
        // The String type argument is what separates this binding from the other dialogs' view
        // model bindings, so two modules providing RegEditDialogViewModel<String> in one component
        // would clash.
        return createViewModel<RegEditIndustryViewModel>(store, factory,
                RegEditIndustryViewModel::class)
    }

    @JvmStatic
    @Provides
    fun provideIndustryAdapter() : LoadableAdapter<String> {
        return IndustryAdapter()
    }
}
