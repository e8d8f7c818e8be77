/*
 * Dagger module that wires the splash screen. It provides a screen-scoped factory whose
 * SplashScreenModel is subscribed to the event bus and receives only migration events, already
 * cast to MigrationEvent. The model itself is taken from a ViewModelStore through that factory.
 * The account-check use case is built with the migration use case added to it as a step.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens

import androidx.lifecycle.ViewModelStore
import dagger.Module
import dagger.Provides
import dagger.Reusable
import net.wellenix.android.vsonline.di.dagger.ScreenScope
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory
import net.wellenix.android.vsonline.di.dagger.createViewModel
import net.wellenix.android.vsonline.di.dagger.module.common.MigrationAccount
import net.wellenix.android.vsonline.di.dagger.module.common.MigrationModule
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.accounts.usecase.CheckAccountUseCase
import net.wellenix.android.vsonline.domain.accounts.usecase.ToggleLocationServiceUseCase
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.eventbus.MigrationEvent
import net.wellenix.android.vsonline.domain.api.eventbus.before
import net.wellenix.android.vsonline.domain.api.eventbus.transform
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.common.UseCase
import net.wellenix.android.vsonline.presentation.viewmodel.SplashScreenModel

@Module(includes = [MigrationModule::class])
open class SplashScreenModule {

    @Provides
    @ScreenScope
    fun provideSplashScreenModelFactory(eventBus: EventBus,
                                        checkAccount: CheckAccountUseCase): ViewModelFactory<SplashScreenModel> {
        return object : ViewModelFactory<SplashScreenModel> {
            override val model: SplashScreenModel by lazy {
                SplashScreenModel(checkAccount).apply {
                    // Only migration events are passed on to the model
                    subscribe(eventBus) {
                        addSubscription {
                            // The type check is added before the cast, so the cast only meets
                            // events that passed the check.
                            add(before { it is MigrationEvent })
                            add(transform { it as MigrationEvent })
                        }
                    }
                }
            }
        }
    }

    @Provides
    fun provideSplashScreenModel(store: ViewModelStore,
                                 factory: ViewModelFactory<SplashScreenModel>): SplashScreenModel {
        // This binding is unscoped, so each injection calls createViewModel on the store with the
        // shared factory.
        return store.createViewModel(factory)
    }

    @Provides
    @Reusable
    fun provideCheckAccountUseCase(manager: AccountManager,
                                   cloudWatchDog: CloudWatchDog,
                                   toggleLocationService: ToggleLocationServiceUseCase,
                                   @MigrationAccount accountMigration: UseCase<Void>): CheckAccountUseCase {
        return CheckAccountUseCase(manager, cloudWatchDog, toggleLocationService).apply {
            // The migration use case is attached by step after construction, not through the
            // constructor.
            step(accountMigration)
        }
    }
}
