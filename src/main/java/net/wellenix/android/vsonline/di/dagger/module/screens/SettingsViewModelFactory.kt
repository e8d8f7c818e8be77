/*
 * Builds the settings screen's view model from the cloud watchdog and the two settings use cases,
 * then subscribes it to the shared event bus. The model is created on the first read of model. The
 * three subscriptions are attached at that moment, once, inside the same lazy block.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.eventbus.before
import net.wellenix.android.vsonline.domain.api.eventbus.transform
import net.wellenix.android.vsonline.domain.api.vscloud.CloudStateEvent
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.settings.CounterSettingsEvent
import net.wellenix.android.vsonline.domain.settings.UserSettingsEvent
import net.wellenix.android.vsonline.domain.settings.usecase.GetCounterSettingsUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase
import net.wellenix.android.vsonline.presentation.viewmodel.SettingsViewModel

class SettingsViewModelFactory(
    private val cloudWatchDog: CloudWatchDog,
    private val getUserSettings: GetUserSettingsUseCase,
    private val getCounterSettings: GetCounterSettingsUseCase,
    private val eventBus: EventBus
) : ViewModelFactory<SettingsViewModel> {

    /**
     * lazy uses Kotlin's default synchronized mode, so concurrent first reads still construct and
     * subscribe a single view model.
     */
    override val model: SettingsViewModel by lazy {
        SettingsViewModel(
            cloudWatchDog,
            getUserSettings,
            getCounterSettings
        ).apply {
            // Each subscription lets through one event type and casts it to that type.
            subscribe(eventBus) {
                // addSubscription is chained, so the three event types get separate subscriptions
                // rather than one combined filter. A new settings event type needs its own block
                // here.
                addSubscription {
                    add(before { it is CloudStateEvent })
                    add(transform { it as CloudStateEvent })
                }.addSubscription {
                    add(before { it is UserSettingsEvent })
                    add(transform { it as UserSettingsEvent })
                }.addSubscription {
                    add(before { it is CounterSettingsEvent })
                    add(transform { it as CounterSettingsEvent })
                }
            }
        }
    }
}
