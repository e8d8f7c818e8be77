/*
 * Builds the edit-state dialog's view model for Dagger. A view-scoped factory creates it from the
 * event bus and GetStateUseCase, then subscribes it to that same bus. An unscoped provider passes
 * the factory and a ViewModelStore to createViewModel.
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
import net.wellenix.android.vsonline.domain.scan.usecase.GetStateUseCase
import net.wellenix.android.vsonline.presentation.viewmodel.EditStateDialogModel
import net.wellenix.android.vsonline.presentation.viewmodel.events.PerformParsingEvent

@Module
class EditStateDialogModule {

    @Provides
    @ViewScope
    fun provideEditStateDialogModelFactory(
        eventBus: EventBus,
        getState: GetStateUseCase
    ): ViewModelFactory<EditStateDialogModel> = object : ViewModelFactory<EditStateDialogModel> {
        // This is a getter, not a stored value, so every read creates a new model and registers a
        // new bus subscription.
        override val model: EditStateDialogModel
            get() {
                val instance = EditStateDialogModel(eventBus, getState)
                // Only parsing events are passed on to the model
                instance.subscribe(eventBus) {
                    this.addSubscription {
                        add(before { it is PerformParsingEvent })
                        // The `as` cast would throw for any other event type, so it is paired with
                        // the `is` check added just before it.
                        add(transform { it as PerformParsingEvent })
                    }
                }
                return instance
            }
    }

    /**
     * This provider has no scope, so Dagger runs it on each injection. Whether the same instance
     * comes back depends on createViewModel and the store.
     */
    @Provides
    fun provideEditStateDialogModel(
        store: ViewModelStore,
        factory: ViewModelFactory<EditStateDialogModel>
    ): EditStateDialogModel = createViewModel(store, factory, EditStateDialogModel::class)
}
