/*
 * Builds the session view model for dependency injection and wires it to the event bus. On first
 * read of model it is built from the cloud watchdog, account and logout use cases and the cloud
 * sync use case, which is first given the plain sync use case through step. The view model then
 * subscribes to the bus with two subscriptions, each a type check followed by a cast.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory
import net.wellenix.android.vsonline.domain.accounts.usecase.GetActiveAccountUseCase
import net.wellenix.android.vsonline.domain.accounts.usecase.LogoutUseCase
import net.wellenix.android.vsonline.domain.accounts.usecase.SyncUseCaseLegacy
import net.wellenix.android.vsonline.domain.accounts.usecase.SyncWithCloudUseCaseLegacy
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.eventbus.SyncEvent
import net.wellenix.android.vsonline.domain.api.eventbus.before
import net.wellenix.android.vsonline.domain.api.eventbus.transform
import net.wellenix.android.vsonline.domain.api.vscloud.CloudStateEvent
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud
import net.wellenix.android.vsonline.presentation.viewmodel.SessionViewModel

internal class SessionViewModelFactory(
    private val cloudWatchDog: CloudWatchDog,
    private val getActiveAccount: GetActiveAccountUseCase,
    private val logout: LogoutUseCase,
    private val syncWithCloudUseCaseLegacy: SyncWithCloudUseCaseLegacy,
    private val syncUseCaseLegacy: SyncUseCaseLegacy,
    private val eventBus: EventBus,
) : ViewModelFactory<SessionViewModel> {
    /**
     * lazy builds the view model and its subscriptions on first access only, and later reads
     * return that same instance.
     */
    override val model: SessionViewModel by lazy {
        // step runs on the injected instance, and that same instance is what the view model
        // receives.
        SessionViewModel(
            cloudWatchDog,
            getActiveAccount,
            logout,
            syncWithCloudUseCaseLegacy.apply { step(syncUseCaseLegacy) }
        ).apply {
            // Only cloud state and cloud sync events reach the view model
            subscribe(eventBus) {
                addSubscription {
                    add(before { it is CloudStateEvent })
                    add(transform { it as CloudStateEvent })
                }.addSubscription {
                    add(before { it is SyncEvent<*> })
                    // Generic arguments are erased at runtime, so this cast checks only for
                    // SyncEvent and cannot confirm that its payload is SyncWithCloud.State.
                    @Suppress("UNCHECKED_CAST")
                    add(transform { it as SyncEvent<SyncWithCloud.State> })
                }
            }
        }
    }
}
