/*
 * Builds ManualEntryViewModel in two steps. A view-scoped factory creates each model and
 * subscribes it to the event bus for ManualEntryEvent.StateSelected and DateEditorEvent. An
 * unscoped provider then gets the model through createViewModel, using the ViewModelStore and that
 * factory.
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
import net.wellenix.android.vsonline.presentation.viewmodel.ManualEntryViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.events.DateEditorEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.ManualEntryEvent

@Module
class ManualEntryViewModule {

    @ViewScope
    @Provides
    fun provideManualEntryViewModelFactory(
        eventBus: EventBus
    ): ViewModelFactory<ManualEntryViewModel> = object : ViewModelFactory<ManualEntryViewModel> {
        // A new view model subscribed to the bus is built on every access
        override val model: ManualEntryViewModel
            get() = ManualEntryViewModel(eventBus).apply {
                subscribe(eventBus) {
                    addSubscription {
                        // Each cast in a transform step matches the type test added just before
                        // it, so the two must change together.
                        add(before { it is ManualEntryEvent.StateSelected })
                        add(transform { it as ManualEntryEvent.StateSelected })
                    }
                        .addSubscription {
                            add(before { it is DateEditorEvent })
                            add(transform { it as DateEditorEvent })
                        }
                }
            }
    }

    /**
     * This provider is unscoped, so createViewModel runs on each injection. Any reuse of a model
     * depends on the ViewModelStore.
     */
    @Provides
    fun provideManualEntryViewModel(
        store: ViewModelStore,
        factory: ViewModelFactory<ManualEntryViewModel>
    ): ManualEntryViewModel = createViewModel(store, factory, ManualEntryViewModel::class)

}
