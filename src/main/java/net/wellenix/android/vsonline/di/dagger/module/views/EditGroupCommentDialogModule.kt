/*
 * Supplies the group-comment dialog's view model through Dagger; a factory kept per view scope
 * creates each model subscribed to the event bus, and the unscoped provider resolves the instance
 * from the view's ViewModelStore via createViewModel.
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
import net.wellenix.android.vsonline.presentation.viewmodel.EditGroupCommentDialogModel
import net.wellenix.android.vsonline.presentation.viewmodel.events.PerformParsingEvent

@Module
class EditGroupCommentDialogModule {
    @ViewScope
    @Provides
    fun provideEditGroupCommentDialogModelFactory(
        eventBus: EventBus
    ): ViewModelFactory<EditGroupCommentDialogModel> = object : ViewModelFactory<EditGroupCommentDialogModel> {
        // A getter, not a stored value, so every access yields a new model with its own bus
        // subscription, filtered to PerformParsingEvent instances.
        override val model: EditGroupCommentDialogModel
            get() = EditGroupCommentDialogModel(eventBus).also {
                it.subscribe(eventBus) {
                    addSubscription {
                        // Registered ahead of the cast so that only events passing this type check
                        // reach transform.
                        add(before { it is PerformParsingEvent })
                        add(transform { it as PerformParsingEvent })
                    }
                }
            }
    }

    @Provides
    fun provideEditGroupCommentDialogModel(
        store: ViewModelStore,
        factory: ViewModelFactory<EditGroupCommentDialogModel>
    ): EditGroupCommentDialogModel = createViewModel(store, factory,
        EditGroupCommentDialogModel::class
    )
}
