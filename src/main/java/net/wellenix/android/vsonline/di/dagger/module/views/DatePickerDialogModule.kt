/*
 * Dagger module that wires DatePickerViewModel for a view. A view-scoped factory builds the model
 * and attaches it to the shared EventBus, narrowing its subscription to PerformParsingEvent. An
 * unscoped provider hands the ViewModelStore, that factory and the model class to createViewModel.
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
import net.wellenix.android.vsonline.presentation.viewmodel.DatePickerViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.events.PerformParsingEvent

@Module
class DatePickerDialogModule {

    @Provides
    @ViewScope
    fun provideDatePickerViewModelFactory(eventBus: EventBus) = object : ViewModelFactory<DatePickerViewModel> {
        // A new view model is built and subscribed on every access.
        override val model: DatePickerViewModel
            get() = DatePickerViewModel(eventBus).apply {
                subscribe(eventBus) {
                    addSubscription {
                        // The type check is added before the cast, so the cast step comes after
                        // the filter in the subscription.
                        add(before { event -> event is PerformParsingEvent })
                        add(transform { event -> event as PerformParsingEvent })
                    }
                }
            }
    }

    /**
     * This provider has no scope annotation, so each injection calls createViewModel again with
     * the scoped factory.
     */
    @Provides
    fun provideDatePickerViewModel(store: ViewModelStore,
                                   factory: ViewModelFactory<DatePickerViewModel>): DatePickerViewModel {
        return createViewModel(store, factory, DatePickerViewModel::class)
    }
}
