/*
 * Builds the multi-alert dialog's view model for the view-scoped graph and pulls in the page cache
 * and adapter bindings from MultiAlertDialogModuleBinding. A ViewScope factory creates the model
 * around the sound-playing use case and subscribes it to the event bus for parsing events only.
 * The second provider hands that factory to the ViewModelStore through createViewModel.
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
import net.wellenix.android.vsonline.domain.resources.usecase.PlayResourceSoundUseCase
import net.wellenix.android.vsonline.presentation.viewmodel.MultiAlertDialogModel
import net.wellenix.android.vsonline.presentation.viewmodel.events.PerformParsingEvent

@Module(
    includes = [
        MultiAlertDialogModuleBinding::class
    ]
)
open class MultiAlertDialogModule {

    @Provides
    @ViewScope
    fun provideMultiAlertDialogModelFactory(
        eventBus: EventBus,
        playResourceSoundUseCase: PlayResourceSoundUseCase
    ): ViewModelFactory<MultiAlertDialogModel> {
        return object : ViewModelFactory<MultiAlertDialogModel> {
            /**
             * This is a getter, not a stored value, so each read builds a fresh model with its own
             * event bus subscription.
             */
            override val model: MultiAlertDialogModel get() {
                return MultiAlertDialogModel(playResourceSoundUseCase).apply {
                    subscribe(eventBus) {
                        addSubscription {
                            // Keeps only PerformParsingEvent instances and sits ahead of the cast
                            // below.
                            add(before { it is PerformParsingEvent })
                            add(transform { it as PerformParsingEvent })
                        }
                    }
                }
            }
        }
    }

    /**
     * This provider is not view-scoped, so each injection goes back to the store, while the
     * factory it receives is the single ViewScope instance.
     */
    @Provides
    fun provideMultiAlertDialogModel(
        store: ViewModelStore,
        factory: ViewModelFactory<MultiAlertDialogModel>
    ): MultiAlertDialogModel {
        return store.createViewModel(factory, MultiAlertDialogModel::class)
    }

}
