/*
 * Supplies the edit-photo dialog model to Dagger. A view-scoped factory builds an
 * EditPhotoDialogModel from the event bus alone and subscribes it to parsing events. An unscoped
 * provider then hands the factory, the view's ViewModelStore and the model class to
 * createViewModel.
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
import net.wellenix.android.vsonline.presentation.viewmodel.EditPhotoDialogModel
import net.wellenix.android.vsonline.presentation.viewmodel.events.PerformParsingEvent

@Module
class EditPhotoDialogModule {

    /**
     * Because it is view-scoped, all injections within one view share this factory.
     */
    @ViewScope
    @Provides
    fun provideEditPhotoDialogModelFactory(
        eventBus: EventBus
    ): ViewModelFactory<EditPhotoDialogModel> {
        return object : ViewModelFactory<EditPhotoDialogModel> {
            /**
             * Being a getter, each read builds a new model and adds a new subscription to the bus.
             */
            override val model: EditPhotoDialogModel get() {
                return EditPhotoDialogModel(eventBus).also {
                    // Only parsing events reach the model
                    it.subscribe(eventBus) {
                        addSubscription {
                            add(before { e -> e is PerformParsingEvent })
                            // The cast depends on the type filter added before it; any other event
                            // type here would throw ClassCastException.
                            add(transform { e -> e as PerformParsingEvent })
                        }
                    }
                }
            }
        }
    }

    @Provides
    fun provideEditPhotoDialogModel(
        store: ViewModelStore,
        factory: ViewModelFactory<EditPhotoDialogModel>
    ): EditPhotoDialogModel {
        return store.createViewModel(factory, EditPhotoDialogModel::class)
    }
}
