/*
 * Wires the sign-up registration view model into dependency injection: a view-scoped factory
 * builds the model from the event bus and subscribes it to four event types, then the view model
 * is obtained from the ViewModelStore using that factory.
 */
package net.wellenix.android.vsonline.di.dagger.module.views

import androidx.lifecycle.ViewModelStore
import dagger.Module
import dagger.Provides
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.createViewModel
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.eventbus.before
import net.wellenix.android.vsonline.domain.api.eventbus.transform
import net.wellenix.android.vsonline.presentation.viewmodel.RegSignUpViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.events.RegEditEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.RegErrorEvent

@Module
object RegSignUpViewModelModule {
    @Provides
    @ViewScope
    @JvmStatic
    fun provideRegSignUpViewModelFactory(eventBus: EventBus) = object : ViewModelFactory<RegSignUpViewModel> {
        // Because of lazy, the model and its bus subscriptions are created only on the first read
        // of model, and only once per factory instance.
        override val model by lazy {
            RegSignUpViewModel(eventBus).apply {
                // Each subscription lets only one event type through to the model
                subscribe(eventBus) {
                    addSubscription {
                        // The type check is added before the cast, so in this pipeline the cast
                        // comes after the filter; swapping the two adds would put the cast ahead
                        // of the check.
                        add(before { it is RegErrorEvent.SignUpError })
                        add(transform { it as RegErrorEvent.SignUpError })
                    }.addSubscription {
                        add(before { it is RegEditEvent.CountrySelected })
                        add(transform { it as RegEditEvent.CountrySelected })
                    }.addSubscription {
                        add(before { it is RegEditEvent.IndustrySelected })
                        add(transform { it as RegEditEvent.IndustrySelected })
                    }.addSubscription {
                        add(before { it is RegEditEvent.AdministrativeDivisionSelected })
                        add(transform { it as RegEditEvent.AdministrativeDivisionSelected })
                    }
                }
            }
        }
    }

    /**
     * This provider has no scope annotation, so each injection calls createViewModel with the
     * view-scoped factory.
     */
    @Provides
    @JvmStatic
    fun provideRegSignUpViewModel(store: ViewModelStore, factory: ViewModelFactory<RegSignUpViewModel>) =
        store.createViewModel(factory, RegSignUpViewModel::class)
}
