/*
 * Builds the navigation view model and subscribes it to the event bus through two pipelines, one
 * for sync events and one for settings-button presses.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.eventbus.SyncEvent
import net.wellenix.android.vsonline.domain.api.eventbus.before
import net.wellenix.android.vsonline.domain.api.eventbus.transform
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud
import net.wellenix.android.vsonline.presentation.viewmodel.NavigationViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.events.SettingsButtonPressed

class NavigationViewModelFactory(private val eventBus: EventBus): ViewModelFactory<NavigationViewModel> {
    /**
     * Every read creates and subscribes a new NavigationViewModel.
     */
    override val model: NavigationViewModel get() {
        val vm = NavigationViewModel()

        // Each subscription lets through only events of one type and casts them to it
        vm.subscribe(eventBus) {
            this.addSubscription {
                    // The type check is added ahead of the cast, so the cast below is meant to see
                    // only SyncEvent instances.
                    this.add(before { event -> event is SyncEvent<*> })
                    // Only SyncEvent is checked at runtime; the State type argument is erased and
                    // not verified.
                    this.add(transform { event -> event as SyncEvent<SyncWithCloud.State> })
                }
                .addSubscription {
                    this.add(before { event -> event is SettingsButtonPressed })
                    this.add(transform { event -> event as SettingsButtonPressed })
                }
        }

        return vm
    }
}
