/*
 * Builds the counter storage, the counter widget's model and the settings screen's model from the
 * app's own Dagger modules. All three share one event bus and one account's storage, with a fake
 * cloud counter and a watchdog that reports the cloud as up. Increment and decrement go through
 * RecountCounterUseCase to the fake cloud, whose returned value the widget's LiveData must end up
 * showing. The settings model's reset must zero both the cloud and the shown value. Property order
 * matters: eventBus must be initialized before storage, and storage before the models that take
 * it.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.data.globalcounter.CounterMapper
import net.wellenix.android.vsonline.data.settings.CounterSettingsMapper
import net.wellenix.android.vsonline.di.dagger.component.common.DaggerEventBusComponent
import net.wellenix.android.vsonline.di.dagger.module.common.CounterSettingsModule
import net.wellenix.android.vsonline.di.dagger.module.common.CounterStorageModule
import net.wellenix.android.vsonline.di.dagger.module.screens.MainScreenModule
import net.wellenix.android.vsonline.di.dagger.module.screens.SettingsScreenModule
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.accounts.usecase.ToggleLocationServiceUseCase
import net.wellenix.android.vsonline.domain.api.vscloud.CloudState
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.api.vscloud.services.CounterService
import net.wellenix.android.vsonline.domain.globalcounter.Counter
import net.wellenix.android.vsonline.domain.globalcounter.CounterMutation
import net.wellenix.android.vsonline.domain.globalcounter.usecase.DecrementCounterUseCase
import net.wellenix.android.vsonline.domain.globalcounter.usecase.GetCounterUseCase
import net.wellenix.android.vsonline.domain.globalcounter.usecase.IncrementCounterUseCase
import net.wellenix.android.vsonline.domain.globalcounter.usecase.RecountCounterUseCase
import net.wellenix.android.vsonline.domain.globalcounter.usecase.ResetCounterUseCase
import net.wellenix.android.vsonline.domain.location.LocationService
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.UpdateUserSettingsUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * People counter (job 10): the counter widget's view model shows what the cloud counted after
 * increment and decrement, and the settings screen's reset brings it back to 0. The counter is stored
 * by the app's own per-account preferences storage and reaches the widget over the event bus.
 */
@RunWith(RobolectricTestRunner::class)
class CounterViewModelTest {

    /** The cloud's counter of this device (the counter endpoints' side of the server). */
    private var cloudCount = 0

    /**
     * Each call changes cloudCount and returns the new value, so the model can only show what this
     * fake returns: two increments and then a decrement give 1, 2 and then 1.
     */
    private val cloud = object : CounterService {
        override suspend fun incrementGlobalCounter(account: AccountEntity): Result<CounterMutation, Exception> =
            Success(CounterMutation(value = ++cloudCount))

        override suspend fun decrementGlobalCounter(account: AccountEntity): Result<CounterMutation, Exception> =
            Success(CounterMutation(value = --cloudCount))

        // Reset returns no value; the count is zeroed in also, after the Success is built, and the
        // last assertion checks that.
        override suspend fun resetGlobalCounter(account: AccountEntity): Result<Unit, Exception> =
            Success(Unit).also { cloudCount = 0 }
    }

    /**
     * Reports the cloud as available and enabled on every query, and starting or stopping the
     * watch does nothing, so the use cases never see the cloud offline.
     */
    private val online = object : CloudWatchDog {
        override suspend fun startWatch() {}
        override suspend fun stopWatch() {}
        override suspend fun getCloudState() = CloudState(isAvailable = true, isEnabled = true)
    }

    /**
     * One bus is shared by both storage adapters and both models, so a reset made through the
     * settings model can reach the counter widget's model.
     */
    private val eventBus = DaggerEventBusComponent.builder().build().eventBus()

    /** The counter storage as CounterModule builds it for an account. */
    private val storage = run {
        val context = RuntimeEnvironment.getApplication()
        val settings = CounterSettingsModule()
        // The counter settings adapter factory is built first, because the counter storage adapter
        // factory takes it as an argument.
        val settingsFactory = settings.provideCounterSettingsStorageAdapterFactory(
            settings.provideCounterSettingsStorageFactory(context, CounterSettingsMapper(settings.provideCounterSettingsConfig())),
            eventBus
        )
        val counter = CounterStorageModule()
        // The factory returned here is invoked with device.login, which gives the storage of that
        // one account; every use case below is handed this same instance.
        counter.provideCounterStorageAdapterFactory(
            counter.provideCounterStorageFactory(context, CounterMapper()), eventBus, settingsFactory
        )(device.login)
    }

    /** The counter widget's model as the main screen's module builds it. */
    private val counterModel = run {
        // Increment and decrement share one recount use case, which holds the fake cloud, the
        // watchdog and the same storage.
        val recount = RecountCounterUseCase(cloud, online, provider(storage))
        MainScreenModule().provideCounterViewModelFactory(
            eventBus, GetCounterUseCase(provider(storage)), IncrementCounterUseCase(recount), DecrementCounterUseCase(recount)
        ).model
    }

    /** The settings screen's model as its module builds it (reset confirmed in its dialog). */
    private val settingsModel = SettingsScreenModule().provideSettingsViewModelFactory(
        eventBus, GetUserSettingsUseCase(unused), UpdateUserSettingsUseCase(unused),
        ResetCounterUseCase(cloud, online, provider(storage)), ToggleLocationServiceUseCase(absent<LocationService>(), unused)
    ).model

    @Test
    fun incrementDecrementAndResetReachTheCounterShown() {
        // Both LiveData are observed before any change, and the first wait confirms that the count
        // starts at 0 before any click.
        val value = counterModel.counterValue().observed()
        val level = counterModel.counterLevel().observed()
        awaitMain { value.value == 0 }

        counterModel.increment()
        // Each step waits for its own value before the next click, so a late update cannot be
        // mistaken for the next one.
        awaitMain { value.value == 1 }
        counterModel.increment()
        awaitMain { value.value == 2 }
        counterModel.decrement()
        awaitMain { value.value == 1 }
        // Level follows the value with the default levels (green below 0, yellow below 500).
        assertEquals(Counter.Level.Yellow.id, level.value)

        // Reset comes from the settings model and not from the counter model, so the shown 0 must
        // travel through the shared storage and bus.
        settingsModel.resetCounterConfirmed()
        awaitMain { value.value == 0 }
        assertEquals(Counter.Level.Green.id, level.value)
        assertEquals(0, cloudCount)
    }
}
