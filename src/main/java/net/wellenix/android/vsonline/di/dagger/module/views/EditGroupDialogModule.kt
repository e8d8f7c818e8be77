/*
 * Supplies the edit-group dialog model to Dagger in two steps. A view-scoped factory's model
 * getter constructs an EditGroupDialogModel from the event bus and groups use case, then
 * subscribes it to that bus. An unscoped provider passes this factory, the view's ViewModelStore
 * and the model class to createViewModel, so consumers inject the model rather than the factory.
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
import net.wellenix.android.vsonline.domain.scan.usecase.GetGroupsUseCase
import net.wellenix.android.vsonline.presentation.viewmodel.EditGroupDialogModel
import net.wellenix.android.vsonline.presentation.viewmodel.events.PerformParsingEvent

@Module
class EditGroupDialogModule {

    /**
     * Scoped to the view, so all injections within one view share this factory; the subscription
     * is made inside the model getter, once for each model it builds.
     */
    @ViewScope
    @Provides
    fun provideEditGroupDialogModelFactory(
        eventBus: EventBus,
        getGroups: GetGroupsUseCase
    ): ViewModelFactory<EditGroupDialogModel> {
        return object : ViewModelFactory<EditGroupDialogModel> {
            /**
             * Because this is a getter, its body runs again on each read of model, so every read
             * constructs a new model and opens a new bus subscription.
             */
            override val model: EditGroupDialogModel get() {
                return EditGroupDialogModel(eventBus, getGroups).also {
                    // Only parsing events reach the model
                    it.subscribe(eventBus) {
                        addSubscription {
                            add(before { e -> e is PerformParsingEvent })
                            // The cast relies on the type check added just above it; an event of
                            // any other type reaching this point would throw ClassCastException.
                            add(transform { e -> e as PerformParsingEvent })
                        }
                    }
                }
            }
        }
    }

    @Provides
    fun provideEditGroupDialogModel(
        store: ViewModelStore,
        factory: ViewModelFactory<EditGroupDialogModel>
    ): EditGroupDialogModel {
        return store.createViewModel(factory, EditGroupDialogModel::class)
    }
}
