/*
 * Wires the edit-contact dialog's view model into Dagger: a view-scoped factory builds the model
 * and hooks it to the shared event bus, and the model provider hands that factory, the view's
 * ViewModelStore and the model class to createViewModel.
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
import net.wellenix.android.vsonline.presentation.viewmodel.EditContactDialogModel
import net.wellenix.android.vsonline.presentation.viewmodel.events.PerformParsingEvent

@Module
class EditContactDialogModule {
    @ViewScope
    @Provides
    fun provideEditContactDialogModelFactory(
        eventBus: EventBus
    ): ViewModelFactory<EditContactDialogModel> = object : ViewModelFactory<EditContactDialogModel> {
        // Each read of this getter builds a fresh model and subscribes it, so the subscription is
        // set up per instance rather than shared.
        override val model: EditContactDialogModel
            get() = EditContactDialogModel(eventBus).also {
                it.subscribe(eventBus) {
                    addSubscription {
                        // The type check is added before the cast so that only events passing it
                        // reach transform.
                        add(before { it is PerformParsingEvent })
                        add(transform { it as PerformParsingEvent })
                    }
                }
            }
    }

    @Provides
    fun provideEditContactDialogModel(
        store: ViewModelStore,
        factory: ViewModelFactory<EditContactDialogModel>
    ): EditContactDialogModel = createViewModel(
        store,
        factory,
        EditContactDialogModel::class
    )
}
