/*
 * Wires the settings list screen. A screen-scoped factory builds SettingsListViewModel from the
 * event bus and the settings, counter and location use cases, then subscribes the new model to the
 * bus. An unscoped provider passes that factory and a ViewModelStore to createViewModel. Unlike
 * the scan screen's factory, this one caches no model.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens

import androidx.lifecycle.ViewModelStore
import dagger.Module
import dagger.Provides
import net.wellenix.android.vsonline.di.dagger.ScreenScope
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory
import net.wellenix.android.vsonline.di.dagger.createViewModel
import net.wellenix.android.vsonline.domain.accounts.usecase.ToggleLocationServiceUseCase
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.eventbus.before
import net.wellenix.android.vsonline.domain.api.eventbus.transform
import net.wellenix.android.vsonline.domain.globalcounter.usecase.ResetCounterUseCase
import net.wellenix.android.vsonline.domain.settings.UserSettingsEvent
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.UpdateUserSettingsUseCase
import net.wellenix.android.vsonline.presentation.viewmodel.SettingsListViewModel

@Suppress("unused")
@Module
class SettingsScreenModule {

    @ScreenScope
    @Provides
    fun provideSettingsViewModelFactory(
        eventBus: EventBus,
        getUserSettings: GetUserSettingsUseCase,
        updateSettings: UpdateUserSettingsUseCase,
        resetCounter: ResetCounterUseCase,
        toggleLocationService: ToggleLocationServiceUseCase
    ): ViewModelFactory<SettingsListViewModel> {
        return object : ViewModelFactory<SettingsListViewModel> {
            /**
             * A getter, not a lazy value: each read of model constructs a fresh
             * SettingsListViewModel and registers a fresh subscription on eventBus. Reading it
             * twice therefore yields two separate models, both subscribed to the bus.
             */
            override val model: SettingsListViewModel
                get() = SettingsListViewModel(
                    eventBus = eventBus,
                    getUserSettings = getUserSettings,
                    updateSettings = updateSettings,
                    resetCounter = resetCounter,
                    toggleLocationService = toggleLocationService
                ).apply {
                    subscribe(eventBus) {
                        // Only settings events pass, delivered as UserSettingsEvent
                        addSubscription {
                            add(before { it is UserSettingsEvent })
                            // The cast depends on the type check added just before it. If these
                            // two steps were added in the other order, events that are not
                            // UserSettingsEvent would reach the cast.
                            add(transform { it as UserSettingsEvent })
                        }
                    }
                }
        }
    }

    /**
     * Unscoped, so each injection calls createViewModel again with the screen's store and the
     * shared screen-scoped factory.
     */
    @Provides
    fun provideSettingsViewModel(
        store: ViewModelStore,
        factory: ViewModelFactory<SettingsListViewModel>
    ): SettingsListViewModel = createViewModel(store, factory, SettingsListViewModel::class)

}
