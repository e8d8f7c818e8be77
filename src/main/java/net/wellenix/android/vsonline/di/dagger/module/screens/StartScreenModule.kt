/*
 * Provides the start screen's StartViewModel through Dagger. A screen-scoped factory builds the
 * view model lazily: it adds sync and activation steps to the sign-in use case and subscribes the
 * new model to the event bus, filtered to RegEndEvent. The unscoped provider hands that factory
 * and the StartViewModel class to createViewModel on the injected ViewModelStore.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens

import androidx.lifecycle.ViewModelStore
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import net.wellenix.android.vsonline.di.dagger.ScreenScope
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory
import net.wellenix.android.vsonline.di.dagger.createViewModel
import net.wellenix.android.vsonline.domain.accounts.usecase.ActivateAccountUseCase
import net.wellenix.android.vsonline.domain.accounts.usecase.SignInUseCase
import net.wellenix.android.vsonline.domain.accounts.usecase.SyncUseCaseLegacy
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.eventbus.before
import net.wellenix.android.vsonline.domain.api.eventbus.transform
import net.wellenix.android.vsonline.domain.settings.usecase.GetGlobalSettingsUseCase
import net.wellenix.android.vsonline.domain.sync.settings.SyncSettingsUseCase
import net.wellenix.android.vsonline.presentation.viewmodel.StartViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.events.RegEndEvent

@Module
internal object StartScreenModule {
    /**
     * ScreenScope keeps one factory per screen component, and by lazy builds the model and its
     * subscription at most once per factory, on the first read of model.
     */
    @Provides
    @JvmStatic
    @ScreenScope
    fun provideStartViewModelFactory(
        eventBus: EventBus,
        signIn: SignInUseCase,
        syncSettings: SyncSettingsUseCase,
        activateAccount: ActivateAccountUseCase,
        getGlobalSettings: GetGlobalSettingsUseCase,
    ): ViewModelFactory<StartViewModel> {
        return object : ViewModelFactory<StartViewModel> {
            override val model by lazy {
                StartViewModel(
                    // Sync and activation run as further steps of the sign-in use case
                    signIn.apply {
                        step(SyncUseCaseLegacy(syncSettings))
                            .step(activateAccount)
                    },
                    getGlobalSettings
                ).apply {
                    // The as cast throws ClassCastException for any other event type, so the is
                    // check is added to the subscription before the cast.
                    subscribe(eventBus) {
                        addSubscription {
                            add(before { it is RegEndEvent })
                            add(transform { it as RegEndEvent })
                        }
                    }
                }
            }
        }
    }

    /**
     * This provider has no scope, so every injection calls createViewModel again with the same
     * scoped factory.
     */
    @Provides
    @JvmStatic
    fun provideStartViewModel(
        store: ViewModelStore,
        factory: ViewModelFactory<StartViewModel>,
    ): StartViewModel =
        store.createViewModel(factory, StartViewModel::class)
}
