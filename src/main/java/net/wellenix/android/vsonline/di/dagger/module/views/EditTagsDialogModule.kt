/*
 * Builds the edit-tags dialog's view model for Dagger. A view-scoped factory creates it from the
 * event bus and GetTagsUseCase, then subscribes it to that bus. An unscoped provider gives the
 * factory and a ViewModelStore to createViewModel.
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
import net.wellenix.android.vsonline.domain.scan.usecase.GetTagsUseCase
import net.wellenix.android.vsonline.presentation.viewmodel.EditTagsDialogModel
import net.wellenix.android.vsonline.presentation.viewmodel.events.PerformParsingEvent

@Module
class EditTagsDialogModule {

    @Provides
    @ViewScope
    fun provideEditTagsDialogModelFactory(
        eventBus: EventBus,
        getTags: GetTagsUseCase
    ): ViewModelFactory<EditTagsDialogModel> = object : ViewModelFactory<EditTagsDialogModel> {
        // The getter runs its body on each access, so each read yields a fresh model with its own
        // bus subscription.
        override val model: EditTagsDialogModel
            get() {
                val instance = EditTagsDialogModel(eventBus, getTags)
                // Only parsing events are passed on to the model
                instance.subscribe(eventBus) {
                    this.addSubscription {
                        add(before { it is PerformParsingEvent })
                        // The unchecked `as` cast relies on the `is` check added before it,
                        // because any other event type would make it throw.
                        add(transform { it as PerformParsingEvent })
                    }
                }
                return instance
            }
    }

    /**
     * This provider is unscoped and is called on every injection. Any reuse of one instance is
     * left to createViewModel and the ViewModelStore.
     */
    @Provides
    fun provideEditTagsDialogModel(
        store: ViewModelStore,
        factory: ViewModelFactory<EditTagsDialogModel>
    ): EditTagsDialogModel = createViewModel(store, factory, EditTagsDialogModel::class)
}
