/*
 * Supplies the registration device view model through Dagger. The view-scoped factory builds the
 * model lazily and subscribes it to the event bus. The second provider passes that factory and the
 * model class to createViewModel on the view model store.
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
import net.wellenix.android.vsonline.domain.api.eventbus.before
import net.wellenix.android.vsonline.domain.api.eventbus.transform
import net.wellenix.android.vsonline.presentation.viewmodel.RegDeviceViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.events.RegEditEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.RegErrorEvent

@Module
@Suppress("unused")
object RegDeviceViewModelModule {

    @JvmStatic
    @Provides
    @ViewScope
    fun provideRegDeviceViewModelFactory(eventBus: EventBus): ViewModelFactory<RegDeviceViewModel> =
        object : ViewModelFactory<RegDeviceViewModel> {
            // lazy builds the model and its subscriptions once per factory, on first read of
            // model; since the factory is view-scoped, each view scope gets one.
            override val model: RegDeviceViewModel by lazy {
                RegDeviceViewModel(eventBus).also { model ->
                    // Only device registration errors and location selections reach the model
                    model.subscribe(eventBus) {
                        addSubscription {
                            // Each subscription adds a type check before a cast to the same type.
                            add(before { it is RegErrorEvent.DeviceRegError })
                            add(transform { it as RegErrorEvent.DeviceRegError })
                        }.addSubscription {
                            add(before { it is RegEditEvent.LocationSelected })
                            add(transform { it as RegEditEvent.LocationSelected })
                        }
                    }
                }
            }
        }

    /**
     * Unscoped, so every injection calls createViewModel again, always with the same scoped
     * factory.
     */
    @JvmStatic
    @Provides
    fun provideRegDeviceViewModel(
        store: ViewModelStore,
        factory: ViewModelFactory<RegDeviceViewModel>
    ): RegDeviceViewModel =
        store.createViewModel(factory, RegDeviceViewModel::class)
}
