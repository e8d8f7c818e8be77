/*
 * Wires the main screen's five view models into Dagger. Each one has an unscoped provider that
 * asks the screen's ViewModelStore to create it through a screen-scoped ViewModelFactory, and that
 * factory holds the use cases, event bus and mappers the model needs. Four of the five factories
 * are separate classes that get their dependencies here. The counter factory is built inline and
 * hooks its model to the EventBus so it receives only counter changes. A coroutine exception
 * handler is also supplied, so changing any view model's constructor means changing the matching
 * factory method here.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens

import androidx.lifecycle.ViewModelStore
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineExceptionHandler
import net.wellenix.android.vsonline.core.crashlyticsHandler
import net.wellenix.android.vsonline.di.dagger.ScreenScope
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory
import net.wellenix.android.vsonline.di.dagger.createViewModel
import net.wellenix.android.vsonline.domain.accounts.usecase.GetActiveAccountUseCase
import net.wellenix.android.vsonline.domain.accounts.usecase.LogoutUseCase
import net.wellenix.android.vsonline.domain.accounts.usecase.SyncUseCaseLegacy
import net.wellenix.android.vsonline.domain.accounts.usecase.SyncWithCloudUseCaseLegacy
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.eventbus.before
import net.wellenix.android.vsonline.domain.api.eventbus.transform
import net.wellenix.android.vsonline.domain.api.parser.dto.BinaryScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.ManualScanEntry
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.globalcounter.CounterChangeEvent
import net.wellenix.android.vsonline.domain.globalcounter.usecase.DecrementCounterUseCase
import net.wellenix.android.vsonline.domain.globalcounter.usecase.GetCounterUseCase
import net.wellenix.android.vsonline.domain.globalcounter.usecase.IncrementCounterUseCase
import net.wellenix.android.vsonline.domain.scan.usecase.ParseScanUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.GetCounterSettingsUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase
import net.wellenix.android.vsonline.domain.zebra.usecase.PairPrinterUseCase
import net.wellenix.android.vsonline.presentation.viewmodel.CounterViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.MainViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.NavigationViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.SessionViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.SettingsViewModel
import net.wellenix.android.vsonline.presentation.viewmodel.dto.CardModel

/**
 * Includes MainScreenModelMappersModule, so its bindings are installed wherever this module is.
 */
@Module(includes = [MainScreenModelMappersModule::class])
internal class MainScreenModule {

    /**
     * These view model providers carry no scope, so every injection point calls createViewModel
     * again with the store and the screen-scoped factory; what the store returns on repeat calls
     * is decided by createViewModel.
     */
    @Provides
    fun provideMainViewModel(store: ViewModelStore, factory: ViewModelFactory<MainViewModel>): MainViewModel =
        store.createViewModel(factory, MainViewModel::class)

    @Provides
    fun provideCounterViewModel(store: ViewModelStore, factory: ViewModelFactory<CounterViewModel>): CounterViewModel =
        store.createViewModel(factory, CounterViewModel::class)

    @Provides
    fun provideNavigationViewModel(store: ViewModelStore, factory: ViewModelFactory<NavigationViewModel>): NavigationViewModel =
        store.createViewModel(factory, NavigationViewModel::class)

    @Provides
    fun provideSessionViewModel(store: ViewModelStore, factory: ViewModelFactory<SessionViewModel>): SessionViewModel =
        store.createViewModel(factory, SessionViewModel::class)

    @Provides
    fun provideSettingsViewModel(store: ViewModelStore, factory: ViewModelFactory<SettingsViewModel>): SettingsViewModel =
        store.createViewModel(factory, SettingsViewModel::class)

    /**
     * Screen-scoped, so one factory exists per screen component; besides the bus and use cases it
     * takes two mappers, one typed ByteArray to BinaryScanEntry and one typed CardModel to
     * ManualScanEntry.
     */
    @Provides
    @ScreenScope
    fun provideMainViewModelFactory(
        eventBus: EventBus,
        parseScan: ParseScanUseCase,
        cloudWatchDog: CloudWatchDog,
        pairPrinter: PairPrinterUseCase,
        binaryCardMapper: DataMapper<ByteArray, BinaryScanEntry>,
        manualCardMapper: DataMapper<CardModel, ManualScanEntry>
    ): ViewModelFactory<MainViewModel> =
        MainViewModelFactory(eventBus, parseScan, cloudWatchDog, pairPrinter, binaryCardMapper, manualCardMapper)

    @Provides
    @ScreenScope
    fun provideCounterViewModelFactory(
        eventBus: EventBus,
        getCounter: GetCounterUseCase,
        incCounter: IncrementCounterUseCase,
        decCounter: DecrementCounterUseCase
    ): ViewModelFactory<CounterViewModel> =
        object : ViewModelFactory<CounterViewModel> {
            // The lazy delegate builds the model and attaches its event subscription only on the
            // first read of model, then returns that same instance; with the factory
            // screen-scoped, that yields one CounterViewModel per screen component.
            override val model: CounterViewModel by lazy {
                CounterViewModel(
                    getCounter,
                    incCounter,
                    decCounter
                ).apply {
                    subscribe(eventBus) {
                        addSubscription {
                            // The before step tests for CounterChangeEvent and the transform step
                            // casts to it; the cast succeeds only for that type, so the type test
                            // has to stay ahead of it.
                            add(before {
                                it is CounterChangeEvent
                            })
                            add(transform {
                                it as CounterChangeEvent
                            })
                        }
                    }
                }
            }
        }

    @Provides
    @ScreenScope
    fun provideNavigationViewModelFactory(eventBus: EventBus): ViewModelFactory<NavigationViewModel> =
        NavigationViewModelFactory(eventBus)

    /**
     * Parameter order and constructor order differ here: the cloud sync use case is passed before
     * the plain sync one and eventBus goes last, so match positions carefully when editing.
     */
    @Provides
    @ScreenScope
    fun provideSessionViewModelFactory(
        eventBus: EventBus,
        cloudWatchDog: CloudWatchDog,
        getActiveAccount: GetActiveAccountUseCase,
        logout: LogoutUseCase,
        syncUseCaseLegacy: SyncUseCaseLegacy,
        syncWithCloudUseCaseLegacy: SyncWithCloudUseCaseLegacy
    ): ViewModelFactory<SessionViewModel> =
        SessionViewModelFactory(cloudWatchDog, getActiveAccount, logout, syncWithCloudUseCaseLegacy, syncUseCaseLegacy, eventBus)

    /**
     * As with the session factory, eventBus is passed last to the constructor.
     */
    @Provides
    @ScreenScope
    fun provideSettingsViewModelFactory(
        eventBus: EventBus,
        cloudWatchDog: CloudWatchDog,
        getUserSettings: GetUserSettingsUseCase,
        getCounterSettings: GetCounterSettingsUseCase
    ): ViewModelFactory<SettingsViewModel> =
        SettingsViewModelFactory(cloudWatchDog, getUserSettings, getCounterSettings, eventBus)

    /**
     * Unscoped, but it hands back the shared crashlyticsHandler value rather than building a new
     * handler.
     */
    @Provides
    fun provideCoroutineExceptionHandler(): CoroutineExceptionHandler =
        crashlyticsHandler


}
