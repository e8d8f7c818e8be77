/*
 * Wires the device-location picker dialog: a view-scoped factory lazily creates
 * RegEditLocationViewModel with RegistrationService.getDevicesLocation as its loader. A provider
 * resolves it through the ViewModelStore as RegEditDialogViewModel<LocationEntity>, and another
 * returns a new LocationAdapter each time it is injected.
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
import net.wellenix.android.vsonline.domain.api.vscloud.entity.LocationEntity
import net.wellenix.android.vsonline.domain.registration.RegistrationService
import net.wellenix.android.vsonline.presentation.view.LoadableAdapter
import net.wellenix.android.vsonline.presentation.view.LocationAdapter
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditDialogViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditLocationViewModel

@Module
object RegEditLocationDialogModule {

    @JvmStatic
    @Provides
    @ViewScope
    fun provideRegEditLocationViewModelFactory(
            eventBus: EventBus,
            service: RegistrationService
    ): ViewModelFactory<RegEditLocationViewModel> =
            object : ViewModelFactory<RegEditLocationViewModel> {
                override val model: RegEditLocationViewModel by lazy {
                    // The loader is a bound reference, so locations are fetched only when the view
                    // model invokes it.
                    RegEditLocationViewModel(eventBus, service::getDevicesLocation)
                }
            }

    @JvmStatic
    @Provides
    fun provideRegEditLocationViewModel(
            store: ViewModelStore,
            factory: ViewModelFactory<RegEditLocationViewModel>
    ): RegEditDialogViewModel<LocationEntity> {
        return createViewModel<RegEditLocationViewModel>(store, factory,
                RegEditLocationViewModel::class)
    }

    @JvmStatic
    @Provides
    fun provideLocationAdapter(): LoadableAdapter<LocationEntity> {
        // The provider is unscoped, so each injection point gets its own adapter instance.
        return LocationAdapter()
    }
}
